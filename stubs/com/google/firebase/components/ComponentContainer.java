// Stand-in for Firebase's component container: gives a component its dependencies.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
