// Stand-in for Firebase's component runtime: the components by type.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime implements ComponentContainer {
    public final Map<Class<?>, Object> instances = new HashMap<>();

    @Override
    public Object get(Class<?> type) {
        return instances.get(type);
    }
}
