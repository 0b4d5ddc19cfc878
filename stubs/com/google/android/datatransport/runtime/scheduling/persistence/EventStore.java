// Stand-in for Firebase datatransport's EventStore (not rebuilt; only the members a_2 calls).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    Object s();

    Iterable D();
}
