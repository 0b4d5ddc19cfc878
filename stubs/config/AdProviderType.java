// Stand-in for the ad/billing library's ad provider choice.
package config;

public enum AdProviderType {
    ADMOB, APPLOVIN
}
