// Stand-in for Firebase's component description: its dependencies and factory.
package com.google.firebase.components;

import java.util.Set;

public final class Component {
    public final Set<Class<?>> dependencies;
    public final ComponentFactory f;

    public Component(Set<Class<?>> dependencies, ComponentFactory factory) {
        this.dependencies = dependencies;
        this.f = factory;
    }
}
