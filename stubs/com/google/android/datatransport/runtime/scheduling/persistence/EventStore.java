// Stand-in for Firebase datatransport's EventStore (not rebuilt; only the members DispatchCallback calls).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    Object s();

    Iterable D();
}
