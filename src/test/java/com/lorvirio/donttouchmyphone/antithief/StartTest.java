/*
 * Tests the application start in Robolectric: BaseApplication applies the saved language and its
 * layout direction to the process; the fields of wa.f1_2.E carry the configured activities and the
 * main product id; an empty main product id makes onCreate throw; the splash opens the tutorial on
 * the first run and home afterwards. Locale.setDefault changes the whole JVM, so the default
 * locale is saved when the class is built and restored after each test.
 */
package com.lorvirio.donttouchmyphone.antithief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.splash.SplashActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.tutorial.TutorialActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import prefs.AppPrefs;

import wa.f1_2;

/** The language, the ad library's configuration and the splash at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void savedLanguageIsAppliedToTheProcess() {
        Context context = RuntimeEnvironment.getApplication();
        // The language is stored in the "config" preferences under this path-like key.
        context.getSharedPreferences("config", 0).edit()
                .putString("com/lorvirio/donttouchmyphone/antithief/language", "ar").commit();
        // Cleared so that the language is read from the preferences just written, not from a
        // holder bound to an earlier application.
        AppPrefs.preferences = null;
        BaseApplication application = new BaseApplication();
        application.attachBaseContext(context);
        assertEquals("ar", Locale.getDefault().getLanguage());
        // Arabic must also switch the resources to a right-to-left layout direction.
        assertEquals(View.LAYOUT_DIRECTION_RTL,
                application.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void startConfiguresTheAdLibrary() {
        assertNotNull(f1_2.E);
        assertEquals(HomeActivity.class, f1_2.E.configuration.getMainActivityClass());
        assertEquals(TutorialActivity.class, f1_2.E.configuration.getIntroActivityClass());
        // The main product id for the premium offer is read from the configuration's map under
        // main_sku.
        assertEquals("premium_monthly", f1_2.E.configuration.getConfigMap().get("main_sku"));
    }

    @Test
    public void emptyMainSkuStopsTheStart() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        BaseApplication application = new BaseApplication();
        // Returning this from createConfigurationContext keeps the language step from swapping in
        // a context that would skip the overridden getResources.
        application.attachBaseContext(new ContextWrapper(context) {
            @Override
            public Context createConfigurationContext(android.content.res.Configuration configuration) {
                return this;
            }

            @Override
            public Resources getResources() {
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only the main product string is blanked; every other string resolves as
                        // usual.
                        return id == R.string.ph_main_sku ? "" : resources.getString(id);
                    }
                };
            }
        });
        // onCreate may change the static instance before it throws, so the running application is
        // saved and put back for the tests that follow.
        BaseApplication started = BaseApplication.instance;
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, application::onCreate);
        BaseApplication.instance = started;
        assertEquals("PremiumHelper: Please configure default name for main offer SKU.", error.getMessage());
    }

    @Test
    public void splashOpensTheIntroOnceThenHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LinearProgressIndicator progress = splash.findViewById(R.id.mHeaderProgress);
        // The progress bar is indeterminate while the splash waits.
        assertTrue(progress.isIndeterminate());
        // Draining the looper runs the splash's posted navigation.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second splash in the same test sees that the intro has been shown and goes straight to
        // home.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
