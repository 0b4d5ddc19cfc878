// Stand-in for the ad/billing library's validated configuration.
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import java.util.HashMap;

public final class PremiumHelperConfiguration {
    private final Class<?> mainActivityClass;
    private final Class<?> introActivityClass;
    private final HashMap<String, String> configMap;
    private final Bundle debugData;

    public PremiumHelperConfiguration(Class<?> mainActivityClass, Class<?> introActivityClass, Object pushMessageListener,
            int startLikeProTextNoTrial, int[] startLikeProActivityLayout, Object startLikeProTextTrial,
            Object relaunchPremiumActivityLayout, int[] relaunchPremiumLayout, int[] relaunchOneTimeLayout,
            boolean isDebugMode, boolean adManagerTestAds, boolean useTestLayouts, ib.m_2 rateBarDialogStyle,
            Bundle extras, HashMap<String, String> configMap) {
        this.mainActivityClass = mainActivityClass;
        this.introActivityClass = introActivityClass;
        this.configMap = configMap;
        this.debugData = extras;
    }

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public Class<?> getIntroActivityClass() {
        return introActivityClass;
    }

    /** The debug data bundle (test advertising ids and the like), or null. */
    public Bundle getDebugData() {
        return debugData;
    }

    public HashMap<String, String> getConfigMap() {
        return configMap;
    }
}
