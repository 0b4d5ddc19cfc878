// Stand-in for Firebase datatransport's ClientHealthMetricsStore (not rebuilt; only the members DispatchCallback calls).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object c();

    void a();
}
