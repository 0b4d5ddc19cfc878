package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Builds the component on every get call. Nothing is cached here, so each call runs the factory
 * again.
 */
public final class FactoryProvider implements Provider {
    public final ComponentRuntime a;
    public final Component b;

    public FactoryProvider(final ComponentRuntime runtime, final Component component) {
        super();
        this.a = runtime;
        this.b = component;
    }

    @Override
    public final Object get() {
        final ComponentRuntime runtime = this.a;
        // Fails with NullPointerException when no runtime was supplied.
        runtime.getClass();
        final Component component = this.b;
        return component.f.create(new RestrictedComponentContainer(component, runtime));
    }
}
