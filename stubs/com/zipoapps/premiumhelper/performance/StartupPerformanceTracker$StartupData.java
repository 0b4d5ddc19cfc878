// Stand-in for the ad/billing library's startup timing record.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker$StartupData {
    private long phStartTimestamp;

    public final void setPhStartTimestamp(long timestamp) {
        phStartTimestamp = timestamp;
    }

    public final long getPhStartTimestamp() {
        return phStartTimestamp;
    }

    public final android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("ph_start_timestamp", phStartTimestamp);
        return bundle;
    }
}
