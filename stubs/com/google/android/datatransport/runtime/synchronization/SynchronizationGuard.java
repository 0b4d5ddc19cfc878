// Stand-in for Firebase datatransport's SynchronizationGuard (not rebuilt; only the members a_2 calls).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
