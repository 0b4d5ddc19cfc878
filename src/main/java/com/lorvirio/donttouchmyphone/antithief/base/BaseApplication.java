/*
 * Sets the application's locale and configures the PremiumHelper library before any activity runs.
 * attachBaseContext reads a saved language code from the config preferences, falling back to the
 * device language, and attaches a context rebuilt for that locale. onCreate fills a za.a_2 builder
 * with activity classes, layouts, the main SKU, rate dialog settings, support emails, ad unit IDs,
 * two session-typed numbers and legal links. It then rereads and validates what was stored,
 * throwing IllegalArgumentException or IllegalStateException for any missing piece. Only when
 * every check passes does it build a PremiumHelperConfiguration and create the f1_2 instance kept
 * in f1_2.E, at most once and under a lock.
 */
package com.lorvirio.donttouchmyphone.antithief.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.v_2;
import androidx.appcompat.app.x;
import androidx.appcompat.widget.VectorEnabledTintResources;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.tutorial.TutorialActivity;
import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker$StartupData;

import kotlin.jvm.internal.Intrinsics;

import ib.m_2;
import ib.n_2;
import ib.r_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import prefs.AppPrefs;

import wa.f1_2;

import ya.f_2;
import ya.h_2;
import ya.j_2;

public final class BaseApplication extends MultiDexApplication {
    /**
     * Assigned at the start of onCreate; it is null until then.
     */
    public static BaseApplication instance;

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        // Opens the preferences file in private mode on first use and shares it through
        // AppPrefs.preferences, so later readers skip this open.
        if (AppPrefs.preferences == null) {
            AppPrefs.preferences = context.getSharedPreferences("config", 0);
        }
        SharedPreferences preferences = AppPrefs.preferences;
        // The device language is the default, so a first launch follows the system until a
        // language code has been saved under this key.
        String savedLanguage = preferences != null ? preferences.getString("com/lorvirio/donttouchmyphone/antithief/language", language) : null;
        Intrinsics.checkNotNull(savedLanguage);
        // For example, a stored fr becomes the JVM default locale and is applied to the
        // configuration, and the layout direction follows that locale.
        Locale locale = new Locale(savedLanguage);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // The base context is swapped for the localized one, so resources resolved through this
        // Application use the saved locale.
        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(configuration)");
        super.attachBaseContext(localizedContext);
        // Installed inside attachBaseContext, after super is called, so secondary dex files are
        // loadable before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before any configuration step below can throw.
        instance = this;
        v_2 compatDelegate = x.c;
        // Enables AppCompat's loading of vector drawables referenced from resources.
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
        za.a_2 builder = new za.a_2();
        // builder.g is the class the validation below requires to be non-null, and it is passed as
        // the first PremiumHelperConfiguration argument.
        builder.h = TutorialActivity.class;
        builder.g = HomeActivity.class;
        String mainSku = getString(R.string.ph_main_sku);
        Intrinsics.checkNotNullParameter(mainSku, "defaultSku");
        f_2 mainSkuKey = j_2.k;
        HashMap settings = builder.b;
        // Settings live in a string-keyed HashMap; each j_2 key contributes its a field as the map
        // key, and the same map is reread during validation.
        settings.put(mainSkuKey.a, mainSku);
        // One layout for each of the three premium screens; validation rejects an empty array
        // whenever builder.j is false.
        builder.d = new int[]{R.layout.activity_start_like_pro_x_to_close};
        builder.e = new int[]{R.layout.activity_relaunch_premium};
        builder.f = new int[]{R.layout.activity_relaunch_premium_one_time};
        h_2 rateDialogType = h_2.STARS;
        Intrinsics.checkNotNullParameter(rateDialogType, "dialogType");
        r_2 rateDialogMode = r_2.VALIDATE_INTENT;
        Intrinsics.checkNotNullParameter(rateDialogMode, "dialogMode");
        Integer ctaColor = Integer.valueOf(R.color.ph_cta_color);
        if (ctaColor == null) {
            throw new IllegalStateException("Main button color is mandatory".toString());
        }
        // Only the call-to-action color is supplied; the other five style arguments stay null.
        m_2 rateDialogStyle = new m_2(ctaColor.intValue(), null, null, null, null, null);
        // Stored further down as the string "1" under j_2.v.a.
        Number number = 1;
        String supportEmail = getString(R.string.ph_support_email);
        Intrinsics.checkNotNullParameter(supportEmail, "supportEmail");
        String supportEmailVip = getString(R.string.ph_support_email_vip);
        Intrinsics.checkNotNullParameter(supportEmailVip, "supportEmailVip");
        n_2 supportEmails;
        // With STARS, both support emails must be non-blank or startup throws. Only
        // THUMBSUP skips them.
        if (rateDialogType != h_2.THUMBSUP) {
            if (StringsKt.isBlank(supportEmail) || StringsKt.isBlank(supportEmailVip)) {
                throw new IllegalStateException(("Support emails are mandatory when rate type is : " + rateDialogType.name()).toString());
            }
            supportEmails = new n_2(supportEmail, supportEmailVip);
        } else {
            supportEmails = null;
        }
        // Enum settings are stored by name, here STARS and VALIDATE_INTENT, so every map value is
        // a string.
        settings.put(j_2.o0.a, rateDialogType.name());
        builder.k = rateDialogStyle;
        settings.put(j_2.w.a, rateDialogMode.name());
        if (supportEmails != null) {
            // Both emails go in through builder.a instead of direct map writes, and only for the
            // non-THUMBSUP branch.
            builder.a(j_2.p0, supportEmails.a);
            builder.a(j_2.q0, supportEmails.b);
        }
        if (number != null) {
            settings.put(j_2.v.a, String.valueOf(number.intValue()));
        }
        // Each getString reads an ad unit ID from a string resource into the configuration builder
        // chain.
        AdManagerConfiguration.Builder adConfigBuilder = new AdManagerConfiguration.Builder().bannerAd(getString(R.string.ph_banner_ad_id)).interstitialAd(getString(R.string.ph_interstitial_ad_id)).rewardedAd(getString(R.string.ph_rewarded_ad_id)).nativeAd(getString(R.string.ph_native_ad_id)).exitBannerAd(getString(R.string.ph_exit_banner_ad_id)).exitNativeAd(getString(R.string.ph_exit_native_ad_id));
        AdManagerConfiguration adConfiguration = adConfigBuilder.build();
        Intrinsics.checkNotNullParameter(adConfiguration, "admobConfiguration");
        f_2 bannerKey = j_2.n;
        String bannerKeyName = bannerKey.a;
        // A null ad ID is stored as an empty string, so validation treats it the same as a missing
        // one; the interstitial ID is stored exactly as returned.
        String banner = adConfiguration.getBanner();
        if (banner == null) {
            banner = "";
        }
        settings.put(bannerKeyName, banner);
        f_2 interstitialKey = j_2.o;
        settings.put(interstitialKey.a, adConfiguration.getInterstitial());
        String nativeKeyName = j_2.p.a;
        String nativeId = adConfiguration.getNative();
        if (nativeId == null) {
            nativeId = "";
        }
        settings.put(nativeKeyName, nativeId);
        String rewardedKeyName = j_2.q.a;
        String rewarded = adConfiguration.getRewarded();
        if (rewarded == null) {
            rewarded = "";
        }
        settings.put(rewardedKeyName, rewarded);
        String exitBannerKeyName = j_2.r.a;
        String exitBannerId = adConfiguration.getExit_banner();
        if (exitBannerId == null) {
            exitBannerId = "";
        }
        settings.put(exitBannerKeyName, exitBannerId);
        String exitNativeKeyName = j_2.s.a;
        String exitNativeId = adConfiguration.getExit_native();
        if (exitNativeId == null) {
            exitNativeId = "";
        }
        settings.put(exitNativeKeyName, exitNativeId);
        List<String> testAdvertisingIds = adConfiguration.getTestAdvertisingIds();
        if (testAdvertisingIds != null) {
            // Test IDs go into the extras Bundle as a String array, not into the settings map.
            builder.l.putStringArray("test_advertising_ids", (String[]) ((Collection) testAdvertisingIds).toArray(new String[0]));
        }
        builder.a(j_2.X, Boolean.TRUE);
        ya.c_2 sessionType = ya.c_2.SESSION;
        Intrinsics.checkNotNullParameter(sessionType, "type");
        // Two numeric settings, 30 and 120, are each stored with the SESSION type under a
        // companion key.
        builder.a(j_2.G, 30L);
        builder.a(j_2.J, sessionType);
        builder.i = false;
        builder.a(j_2.D, 120L);
        builder.a(j_2.E, sessionType);
        String termsUrl = getString(R.string.ph_terms_link);
        Intrinsics.checkNotNullParameter(termsUrl, "url");
        builder.b.put(j_2.y.a, termsUrl);
        String privacyUrl = getString(R.string.ph_privacy_policy_link);
        Intrinsics.checkNotNullParameter(privacyUrl, "url");
        builder.b.put(j_2.z.a, privacyUrl);
        // Validation starts here and reads back the builder and map, so it checks the values
        // actually stored above.
        if (builder.g == null) {
            throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");
        }
        // builder.j is not set in this method, so its current value decides whether the three
        // layout arrays may be empty.
        if (!builder.j && builder.d.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
        }
        if (!builder.j && builder.e.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
        }
        if (!builder.j && builder.f.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
        }
        String mainSkuKeyName = j_2.k.a;
        HashMap configValues = builder.b;
        String configuredMainSku = (String) configValues.get(mainSkuKeyName);
        // An empty ph_main_sku string resource fails here.
        if (configuredMainSku == null || configuredMainSku.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
        }
        f_2 oneTimeKey = j_2.l;
        String oneTimeSku = (String) configValues.get(oneTimeKey.a);
        // Validation continues unless the ONE_TIME value is stored as an empty string, which skips
        // to the throw at the end. This method stores no value for it, so get returns null and
        // validation continues.
        if (oneTimeSku == null || oneTimeSku.length() != 0) {
            f_2 strikethroughKey = j_2.m;
            String strikethroughSku = (String) configValues.get(strikethroughKey.a);
            // The strikethrough SKU follows the same rule: an absent value passes and an empty
            // string reaches the final throw.
            if (strikethroughSku == null || strikethroughSku.length() != 0) {
                String oneTimeSkuValue = (String) configValues.get(oneTimeKey.a);
                // If a non-empty one-time SKU is present, a non-empty strikethrough SKU must be
                // present too.
                if (oneTimeSkuValue != null ? oneTimeSkuValue.length() > 0 : false) {
                    String strikethroughValue = (String) configValues.get(strikethroughKey.a);
                    if (strikethroughValue == null || strikethroughValue.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
                    }
                }
                if (!builder.j && configValues.get(oneTimeKey.a) != null && builder.f.length == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
                }
                String bannerId = (String) configValues.get(bannerKey.a);
                // At least one of the banner or interstitial IDs must be non-empty; the
                // empty-string defaults above count as missing.
                if (bannerId == null || bannerId.length() == 0) {
                    String interstitialId = (String) configValues.get(interstitialKey.a);
                    if (interstitialId == null || interstitialId.length() == 0) {
                        throw new IllegalArgumentException("Please provide ads configuration.");
                    }
                }
                String termsValue = (String) configValues.get(j_2.y.a);
                if (termsValue == null || termsValue.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
                }
                String privacyValue = (String) configValues.get(j_2.z.a);
                if (privacyValue == null || privacyValue.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
                }
                String rateDialogValue = (String) configValues.get(j_2.o0.a);
                if (rateDialogValue == null || rateDialogValue.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: RateDialog is not configured");
                }
                f_2 mediationKey = j_2.b0;
                Object mediation = configValues.get(mediationKey.a);
                f_2 mrecKey = j_2.d0;
                String mrecUnitId;
                // The MREC unit ID is required only when the mediation value equals APPLOVIN; this
                // method stores no mediation value itself.
                if (Intrinsics.areEqual(mediation, "APPLOVIN") && ((mrecUnitId = (String) configValues.get(mrecKey.a)) == null || mrecUnitId.length() == 0)) {
                    throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
                }
                Class<?> mainActivityClass = builder.g;
                Intrinsics.checkNotNull(mainActivityClass);
                Class<?> introActivityClass = builder.h;
                int numericSetting = builder.c;
                int[] startLikeProLayouts = builder.d;
                int[] relaunchLayouts = builder.e;
                int[] relaunchOneTimeLayouts = builder.f;
                boolean sessionFlag = builder.i;
                boolean layoutsOptional = builder.j;
                m_2 rateDialogConfig = builder.k;
                Bundle extras = builder.l;
                HashMap values = builder.b;
                // Copies the builder's fields into the configuration; null and false fill the
                // positional arguments this method does not configure.
                PremiumHelperConfiguration premiumHelperConfiguration = new PremiumHelperConfiguration(mainActivityClass, introActivityClass, null, numericSetting, startLikeProLayouts, null, null, relaunchLayouts, relaunchOneTimeLayouts, false, sessionFlag, layoutsOptional, rateDialogConfig, extras, values);
                ne.a_2 premiumHelperCompanion = f1_2.C;
                premiumHelperCompanion.getClass();
                // Double-checked creation of the premium helper singleton.
                if (f1_2.E == null) {
                    synchronized (premiumHelperCompanion) {
                        // Checked again inside the lock, so two threads that both saw null cannot
                        // both construct the instance.
                        if (f1_2.E == null) {
                            // Creates the shared fb.f_2 tracker if there is none, then stamps the
                            // start time just before the instance is constructed.
                            fb.f_2 tracker = fb.f_2.g;
                            if (tracker == null) {
                                tracker = new fb.f_2();
                                fb.f_2.g = tracker;
                            }
                            StartupPerformanceTracker$StartupData startupData = tracker.f;
                            if (startupData != null) {
                                startupData.setPhStartTimestamp(System.currentTimeMillis());
                            }
                            f1_2.E = new f1_2(this, premiumHelperConfiguration);
                            // f1_2.e runs on the new instance while the lock is still held.
                            f1_2.e(f1_2.E);
                        }
                    }
                }
                // This return is the only way out of the method without an exception; the throw
                // below is reached only when a one-time or strikethrough SKU is an empty string.
                return;
            }
        }
        throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
    }

    @Override
    public final void onTrimMemory(int i) {
        super.onTrimMemory(i);
    }
}
