// Stand-in for Firebase datatransport's WorkInitializer (shrunk fields; only the members the hubs use).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkInitializer {
    public EventStore b;
    public WorkScheduler c;
    public SynchronizationGuard d;
}
