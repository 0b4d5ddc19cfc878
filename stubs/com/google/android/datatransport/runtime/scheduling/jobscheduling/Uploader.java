// Stand-in for Firebase datatransport's Uploader (not rebuilt; only the members DispatchCallback calls).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class Uploader {
    public ClientHealthMetricsStore i;
}
