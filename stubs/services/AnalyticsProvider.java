// Stand-in for the ad/billing library's analytics accessor.
package services;

import analytics.Analytics;

public final class AnalyticsProvider {
    private static final Analytics ANALYTICS = new Analytics();

    private AnalyticsProvider() {
    }

    public static Analytics get() {
        return ANALYTICS;
    }
}
