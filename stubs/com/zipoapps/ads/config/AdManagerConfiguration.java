// Stand-in for the ad/billing library's ad unit configuration.
package com.zipoapps.ads.config;

import java.util.List;

public final class AdManagerConfiguration {
    private String banner, interstitial, rewarded, nativeAd, exitBanner, exitNative;

    public String getBanner() { return banner; }
    public String getInterstitial() { return interstitial; }
    public String getRewarded() { return rewarded; }
    public String getNative() { return nativeAd; }
    public String getExit_banner() { return exitBanner; }
    public String getExit_native() { return exitNative; }
    public List<String> getTestAdvertisingIds() { return null; }

    public static final class Builder {
        private final AdManagerConfiguration configuration = new AdManagerConfiguration();

        public Builder bannerAd(String id) { configuration.banner = id; return this; }
        public Builder interstitialAd(String id) { configuration.interstitial = id; return this; }
        public Builder rewardedAd(String id) { configuration.rewarded = id; return this; }
        public Builder nativeAd(String id) { configuration.nativeAd = id; return this; }
        public Builder exitBannerAd(String id) { configuration.exitBanner = id; return this; }
        public Builder exitNativeAd(String id) { configuration.exitNative = id; return this; }
        public AdManagerConfiguration build() { return configuration; }
    }
}
