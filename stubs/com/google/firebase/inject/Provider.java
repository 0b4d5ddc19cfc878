// Stand-in for Firebase's lazy value provider.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
