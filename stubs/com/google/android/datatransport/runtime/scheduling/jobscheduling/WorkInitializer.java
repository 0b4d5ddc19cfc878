// Stand-in for Firebase datatransport WorkInitializer (shrunk fields).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class WorkInitializer {
    public SynchronizationGuard d;
}
