// Stand-in for the ad/billing library's Configuration: the app's PremiumHelper configuration it wraps.
package com.zipoapps.premiumhelper.configuration;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

public final class Configuration {
    private final PremiumHelperConfiguration appConfig;

    public Configuration(PremiumHelperConfiguration appConfig) {
        this.appConfig = appConfig;
    }

    public PremiumHelperConfiguration getAppConfig() {
        return appConfig;
    }
}
