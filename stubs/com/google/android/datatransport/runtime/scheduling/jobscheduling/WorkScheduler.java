// Stand-in for Firebase datatransport's WorkScheduler (not rebuilt; only the members DispatchCallback calls).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext context, int attempt);
}
