// Stand-in for the ad/billing library's startup performance tracker.
package fb;

import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker$StartupData;

public final class f_2 {
    public static f_2 g;
    public StartupPerformanceTracker$StartupData f = new StartupPerformanceTracker$StartupData();
}
