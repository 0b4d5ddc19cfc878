// Stand-in for Firebase datatransport SynchronizationGuard (shrunk runCriticalSection).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    Object b(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
