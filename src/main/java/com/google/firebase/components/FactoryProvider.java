/*
 * Supplies a component on demand: every get calls create on the component's f field with a new
 * container limited to that component and backed by the runtime, so nothing is cached here.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class FactoryProvider implements Provider {
    public final ComponentRuntime runtime;
    public final Component component;

    public FactoryProvider(final ComponentRuntime runtime, final Component component) {
        super();
        this.runtime = runtime;
        this.component = component;
    }

    @Override
    public final Object get() {
        final ComponentRuntime runtime = this.runtime;
        runtime.getClass();
        final Component component = this.component;
        return component.f.create(new RestrictedComponentContainer(component, runtime));
    }
}
