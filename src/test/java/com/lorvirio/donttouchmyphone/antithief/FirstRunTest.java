/*
 * Robolectric tests that walk the first-run and settings language flows screen by screen. Each
 * test builds an activity and acts on it through its binding, list rows or menu. It then uses next
 * to check which activity was started and to build it, and reads the "config" shared preferences
 * to check what was stored. AppLauncher also calls the static helpers idleUntil, next and tapRow.
 * The @Before step clears the cached preference holders so each test opens them fresh.
 */
package com.lorvirio.donttouchmyphone.antithief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.initsound.InitSoundFristActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageHomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.splash.SplashActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.tutorial.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.parcel.LanguageItem;

/** The first run (language, tutorial, first sound) and the language from settings. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Key under which the chosen language code is stored in the "config" preferences.
     */
    private static final String LANGUAGE_KEY = "com/lorvirio/donttouchmyphone/antithief/language";

    @Before
    public void openPreferencesAfresh() {
        // These static fields keep their value from one test to the next, while each test runs on
        // its own application. Clearing them makes the holders open the current test's
        // preferences.
        prefs.AppPrefs.preferences = null;
        settings.AppPrefs.preferences = null;
    }

    public static void idleUntil(BooleanSupplier done) {
        // At most 500 rounds of idling the main looper and sleeping 10 ms, about 5 s in all, so
        // work finishing on other threads can post its result.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        // Checked again after the loop, so a condition that never became true fails here rather
        // than later.
        assertTrue(done.getAsBoolean());
    }

    public static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> expected) {
        // If no activity was started, the intent is null and the next line throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The target is built with the started intent, so it receives that intent's extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void tapRow(RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out and bind its rows. An unbound position gives
        // a null holder and a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static int selectedCount(List<LanguageItem> languages) {
        int count = 0;
        for (LanguageItem item : languages) {
            // Boolean.TRUE.equals counts a null flag as not selected.
            count += Boolean.TRUE.equals(item.selected) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void firstRunAsksTheLanguageThenShowsTheTutorial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running posted work lets the splash start its next activity.
        shadowOf(Looper.getMainLooper()).idle();
        TutorialActivity tutorial = next(splash, TutorialActivity.class);
        // With no language chosen yet, the tutorial starts the language screen as soon as it is
        // set up.
        LanguageActivity language = next(tutorial, LanguageActivity.class);
        idleUntil(() -> !language.languages.isEmpty());
        // 8 is View.GONE: the progress bar is hidden once the list has loaded.
        assertEquals(8, ((com.lorvirio.donttouchmyphone.antithief.databinding.LanguageBinding) language.getBinding()).progressBar.getVisibility());
        tapRow(language.recyclerView, 2);
        // Tapping row 2 leaves exactly one row selected, and it is that row.
        assertEquals(1, selectedCount(language.languages));
        assertTrue(((LanguageItem) language.languages.get(2)).selected);

        shadowOf(language).clickMenuItem(R.id.menu_done);
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
        // Done stores 1 under user_setting_language and the tapped row's code under LANGUAGE_KEY,
        // then returns to the tutorial.
        assertEquals(1, config.getInt("user_setting_language", 0));
        assertEquals(((LanguageItem) language.languages.get(2)).code, config.getString(LANGUAGE_KEY, null));
        next(language, TutorialActivity.class);
    }

    @Test
    public void languageDoneGoesHomeOnceASoundIsChosen() {
        // With an alarm sound already chosen, done goes to home instead of the tutorial.
        settings.AppPrefs.putString("alarm_name", "alarm_siren");
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idleUntil(() -> !language.languages.isEmpty());
        shadowOf(language).clickMenuItem(R.id.menu_done);
        next(language, HomeActivity.class);
    }

    @Test
    public void tutorialLeadsToTheFirstSoundChoice() {
        // With the flag already set, the tutorial starts nothing on setup, so the first started
        // activity is the one its next button opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putInt("user_setting_language", 1).commit();
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.getBinding().nextText.performClick();
        next(tutorial, InitSoundFristActivity.class);
    }

    @Test
    public void languageFromSettingsRestartsHome() {
        LanguageHomeActivity language = Robolectric.buildActivity(LanguageHomeActivity.class).setup().get();
        idleUntil(() -> !language.languages.isEmpty());
        tapRow(language.recyclerView, 3);
        shadowOf(language).clickMenuItem(R.id.menu_done);
        assertEquals(((LanguageItem) language.languages.get(3)).code,
                RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString(LANGUAGE_KEY, null));
        Intent home = shadowOf(language).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries exactly the new-task and clear-task flags, so the restarted home
        // replaces the existing task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    private static HomeActivity chooseFromSettings(String code) {
        LanguageHomeActivity language = Robolectric.buildActivity(LanguageHomeActivity.class).setup().get();
        idleUntil(() -> !language.languages.isEmpty());
        int row = 0;
        // Rows are searched by language code. A code that is not in the list runs past the list's
        // end and throws.
        while (!((LanguageItem) language.languages.get(row)).code.equals(code)) {
            row++;
        }
        tapRow(language.recyclerView, row);
        shadowOf(language).clickMenuItem(R.id.menu_done);
        return next(language, HomeActivity.class);
    }

    @Test
    public void chosenLanguageShowsOnTheRestartedHome() {
        // After Spanish is chosen, the home and settings texts come out in Spanish.
        HomeActivity home = chooseFromSettings("es");
        assertEquals("Toca para activar", ((android.widget.TextView) home.findViewById(R.id.mTvActive)).getText().toString());
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_settings);
        assertEquals("Ajustes", home.getBinding().toolbar.title.getText().toString());

        // Choosing Arabic switches the window's layout direction to right-to-left.
        home = chooseFromSettings("ar");
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());
    }
}
