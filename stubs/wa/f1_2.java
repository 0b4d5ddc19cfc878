// Stand-in for the ad/billing library's main singleton (PremiumHelper): holds the configuration; no ads, no purchases.
package wa;

import android.app.Application;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

public final class f1_2 {
    public static final ne.a_2 C = new ne.a_2();
    public static volatile f1_2 E;

    public final Application application;
    public final PremiumHelperConfiguration configuration;
    /** Whether the premium offer was bought; only a test's own call may set it. */
    public boolean purchased;
    public final Purchases purchases = new Purchases();
    public final com.zipoapps.premiumhelper.EventTracker eventTracker = new com.zipoapps.premiumhelper.EventTracker();
    public final com.zipoapps.premiumhelper.FlowManager flowManager = new com.zipoapps.premiumhelper.FlowManager();

    public f1_2(Application application, PremiumHelperConfiguration configuration) {
        this.application = application;
        this.configuration = configuration;
    }

    /** Starts the library: the stand-in has no services to start. */
    public static void e(f1_2 helper) {
        android.util.Log.i("PremiumHelper", "stand-in started for " + helper.configuration.getMainActivityClass().getName());
    }
}
