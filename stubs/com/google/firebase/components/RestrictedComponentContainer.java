// Stand-in for Firebase's container that lets a component see only its declared dependencies.
package com.google.firebase.components;

public final class RestrictedComponentContainer implements ComponentContainer {
    private final Component component;
    private final ComponentContainer delegate;

    public RestrictedComponentContainer(Component component, ComponentContainer delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    public Object get(Class<?> type) {
        if (!component.dependencies.contains(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        return delegate.get(type);
    }
}
