// Stand-in for Firebase datatransport's WorkInitializer (not rebuilt; only the members a_2 calls).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class WorkInitializer {
    public EventStore b;
    public WorkScheduler c;
}
