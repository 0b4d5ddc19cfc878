/*
 * Robolectric checks of the toolbar home arrow and of titles. The first test builds each listed
 * screen through its full lifecycle, confirms an enabled back callback, clicks android.R.id.home
 * and expects the activity to be finishing. The second test compares two screens' toolbar titles
 * with their string resources.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.background.LockedBackgroundActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.flash.FlashActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.howtouse.HowToUseActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.vibration.VibrationActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.volume.VolumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back and the screens' titles: each screen's toolbar arrow runs its own back action, which leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensBackTest {
    @Test
    public void upArrowRunsTheBackActionOfEachScreen() {
        // The array is typed Class<?> so one loop covers screens of different types.
        // asSubclass(Activity.class) restores the type that buildActivity needs, and throws
        // ClassCastException if a non-activity class is ever added here.
        Class<?>[] screens = {AdvanceSettingActivity.class, LockedBackgroundActivity.class, FlashActivity.class,
                HowToUseActivity.class, NewPatternActivity.class, PasswordActivity.class, VibrationActivity.class};
        for (Class<?> screen : screens) {
            AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // The simple name is the assertion message, so a failure names the screen that broke.
            assertTrue(screen.getSimpleName(), activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
            // The home arrow is delivered as a menu item click with the framework id
            // android.R.id.home.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        // VolumeActivity is checked outside the loop, and only for finishing after the arrow; it
        // gets no assertion on an enabled back callback.
        VolumeActivity volume = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        shadowOf(volume).clickMenuItem(android.R.id.home);
        assertTrue(volume.isFinishing());
    }

    @Test
    public void screensKeepTheTitleTheySet() {
        HowToUseActivity howToUse = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        // HowToUseActivity's toolbar is reached through its binding, while LanguageActivity's is a
        // plain field. getTitle gives a CharSequence, so toString is needed before comparing with
        // the String resource.
        assertEquals(howToUse.getString(R.string.string_home_how_to_use), howToUse.getBinding().toolbarLayout.toolbar.getTitle().toString());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(language.getString(R.string.string_language_title), language.toolbar.getTitle().toString());
    }
}
