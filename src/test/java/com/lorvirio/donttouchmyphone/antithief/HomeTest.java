/*
 * Robolectric tests of HomeActivity and the screens reached from it. A fresh activity is built
 * before each test, and HomeFragment or SettingsFragment is read from the mFmContent container.
 * Taps, menu clicks and broadcasts are checked against preferences, the toolbar title, dialogs and
 * the activities started next. Some tests change process-wide state (the Firebase Remote Config
 * defaults and wa.f1_2.E.purchased) and set it back in a finally block so that later tests see the
 * default layout.
 */
package com.lorvirio.donttouchmyphone.antithief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lorvirio.donttouchmyphone.antithief.databinding.FragmentSettingBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.HomeBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.howtouse.HowToUseActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageHomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.start.Start2Activity;
import com.lorvirio.donttouchmyphone.antithief.ui.vibration.VibrationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.HomeFragment;
import app.settings.SettingsFragment;

/** The home screen, its settings tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Built again before every test; some tests replace it with a newer activity so that started()
     * reads the right shadow.
     */
    private HomeActivity home;

    @Before
    public void openHome() {
        // Both preferences holders are static and would otherwise keep pointing at the previous
        // test's application.
        prefs.AppPrefs.preferences = null;
        settings.AppPrefs.preferences = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Throws ClassCastException if the container holds another fragment, for example once the
     * settings tab is selected.
     */
    private HomeFragment homeFragment() {
        return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.mFmContent);
    }

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so successive calls
     * yield the activities in start order. With nothing started it returns null, and this call
     * then throws NullPointerException.
     */
    private String started() {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void modeMenuStoresTheModeAndRetitlesHome() {
        HomeFragment fragment = homeFragment();
        // The default mode's title is an emoji surrogate pair, a space and the feature name.
        assertEquals("\ud83d\udcf5 " + home.getString(R.string.string_home_feature_do_not_touch_phone),
                home.getBinding().toolbar.title.getText().toString());
        fragment.binding.imgMode.performClick();
        assertTrue(fragment.powerMenu.isShowing());
        ListView menu = fragment.powerMenu.getMenuListView();
        // ListView positions count header views, so the row index 2 is shifted by
        // getHeaderViewsCount. With no headers the click lands on position 2, the third row, which
        // stands for mode 2.
        menu.performItemClick(null, 2 + menu.getHeaderViewsCount(), 2);
        // Lets the posted menu handling run before the stored mode and the title are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) settings.AppPrefs.getInt(0, "detect_mode"));
        assertEquals("\ud83d\ude19 " + home.getString(R.string.string_home_feature_find_phone_by_whistle),
                home.getBinding().toolbar.title.getText().toString());
    }

    @Test
    public void rotationKeepsTheTabTitle() {
        // Uses its own controller because recreate needs the controller; the home from setup is
        // only used here to look up the string.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().getBinding().bottomNavigation.setSelectedItemId(R.id.menu_settings);
        // Destroys and rebuilds the activity, so the settings title must come back from the saved
        // state and not from the default tab.
        controller.recreate();
        assertEquals(home.getString(R.string.string_home_settings), controller.get().getBinding().toolbar.title.getText().toString());
    }

    @Test
    public void homeBackFromTheBackStackStillHearsThePower() {
        HomeFragment fragment = homeFragment();
        // Replacing home with a blank fragment on the back stack stops the home fragment's view,
        // and popping the stack brings back the same instance.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.mFmContent, new Fragment()).addToBackStack(null).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        home.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(fragment, homeFragment());
        // The power receiver must be registered on the application again after the return from the
        // back stack.
        assertTrue(shadowOf(home.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_POWER_CONNECTED)).contains(fragment.getPowerReceiver()));
    }

    @Test
    public void activateCountsDownToDetectionWhenAllowed() {
        // With all three permissions granted, the start tap goes straight to the countdown dialog
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        homeFragment().binding.viewStart.performClick();
        Dialog countDown = ShadowDialog.getLatestDialog();
        assertTrue(countDown.isShowing());
        // The first tick is posted, so the main looper is drained before the 5 shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", ((TextView) countDown.findViewById(R.id.mTvTime)).getText().toString().trim());
        // Seven seconds of looper time run the countdown from 5 to the end with some margin, after
        // which the detection screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(Start2Activity.class.getName(), started());
    }

    @Test
    public void refusedPermissionsAskToOpenTheAppSettings() {
        HomeFragment fragment = homeFragment();
        fragment.binding.viewStart.performClick();
        // Simulates a refusal, since -1 is PackageManager.PERMISSION_DENIED.
        fragment.onRequestPermissionsResult(fragment.getRequestCode(), new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.string_permission_required),
                ((TextView) dialog.findViewById(R.id.mTvTitle)).getText().toString());
        dialog.findViewById(R.id.mTvOK).performClick();
        // The settings screen is started through the application context, so its intent is read
        // from the application's shadow.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void homeRowsChargerStatusIntruderAndBack() {
        HomeBinding binding = homeFragment().binding;
        binding.viewVibrate.performClick();
        assertEquals(VibrationActivity.class.getName(), started());

        // In mode 4 the charger status row reacts to power changes.
        settings.AppPrefs.putInt("detect_mode", 4);
        // The sticky battery intent reports USB power, so any read of the current battery state
        // sees the phone as charging when the power broadcast arrives.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        home.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.tvChargerStatus.getVisibility());
        assertEquals(home.getString(R.string.string_charger_detection_charging), binding.tvChargerStatus.getText().toString());

        Password password = new Password();
        password.hasIntruder = true;
        // The dialog is expected to show the path's last segment, with the folder and the .jpeg
        // extension removed.
        password.intruderPath = "/data/intruders/12:00:00, 01-01-2026.jpeg";
        settings.AppPrefs.savePassword(password);
        // The saved password is only read while a new home activity is created, so one is built,
        // and its dialog becomes the latest dialog.
        Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog intruder = ShadowDialog.getLatestDialog();
        assertEquals("12:00:00, 01-01-2026", ((TextView) intruder.findViewById(R.id.mTvDay)).getText().toString());
        intruder.findViewById(R.id.mButtonCheck).performClick();
        assertEquals(IntruderActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Back on the original home, not on the one built just above, should finish the activity.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void remoteFlagsShowTheSecondLayoutAndThePasswordRows() {
        HomeBinding first = homeFragment().binding;
        // With the built-in defaults, the first layout shows and the password row is hidden.
        assertEquals(View.VISIBLE, first.viewContent1.getVisibility());
        assertEquals(View.GONE, first.viewPassword.getVisibility());
        Map<String, Object> flags = new HashMap<>();
        flags.put("is_show_home_screen_2", true);
        flags.put("is_show_function_password", true);
        // Only activities built after this call see the new defaults, hence the rebuild below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(flags);
        try {
            // Reassigned so that started() reads the intents of this activity.
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeBinding binding = homeFragment().binding;
            assertEquals(View.VISIBLE, binding.viewContent2.getVisibility());
            assertEquals(View.GONE, binding.viewContent1.getVisibility());
            binding.viewPassword.performClick();
            assertEquals(PasswordActivity.class.getName(), started());
            binding.viewIntruder.performClick();
            assertEquals(IntruderActivity.class.getName(), started());
        } finally {
            // Empty defaults restore the built-in values for the tests that follow.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        }
    }

    @Test
    public void settingsTabShowsTheLanguageAndOpensItsRows() {
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_settings);
        // Selecting the settings tab replaces the content of mFmContent with SettingsFragment.
        SettingsFragment fragment = (SettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.mFmContent);
        FragmentSettingBinding binding = fragment.binding;
        // The language row shows English under the test's default locale.
        assertEquals("English", binding.mTvLanguageDetail.getText().toString());
        binding.mViewLanguage.performClick();
        assertEquals(LanguageHomeActivity.class.getName(), started());
        binding.mViewAdvanceSetting.performClick();
        assertEquals(AdvanceSettingActivity.class.getName(), started());
        binding.mViewPassword.performClick();
        assertEquals(PasswordActivity.class.getName(), started());
        // The child fragment's transaction is only committed when the looper runs. Its view is a
        // TextView holding the support email.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.ph_support_email),
                ((TextView) fragment.getChildFragmentManager().findFragmentById(R.id.fragmentContainer).getView()).getText().toString());
        binding.mViewTimer.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        ((RadioGroup) timer.findViewById(R.id.mRadioTimer)).check(10);
        assertEquals(10, (int) settings.AppPrefs.getInt(5, "number_of_count_down_timer"));
    }

    @Test
    public void premiumRowsOfferWithoutPurchaseAndHideOncePurchased() {
        assertEquals(View.VISIBLE, homeFragment().binding.viewRemoveAds.getVisibility());
        homeFragment().binding.viewRemoveAds.performClick();
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_settings);
        ((SettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.mFmContent)).binding.mViewPro.performClick();
        // Each of the two premium taps logs one line under this tag, and without a purchase the
        // line ends with "not purchased".
        List<ShadowLog.LogItem> offers = ShadowLog.getLogsForTag("PremiumHelper");
        assertEquals(2, offers.size());
        assertTrue(offers.get(1).msg.endsWith("not purchased"));
        // A static flag read when the activity is built, so a new activity is needed; the finally
        // block resets it for the other tests.
        wa.f1_2.E.purchased = true;
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertEquals(View.GONE, homeFragment().binding.viewRemoveAds.getVisibility());
        } finally {
            wa.f1_2.E.purchased = false;
        }
    }

    @Test
    public void howToUseHasATabPerMode() {
        shadowOf(home).clickMenuItem(R.id.menu_how_to_use);
        HowToUseActivity howToUse = FirstRunTest.next(home, HowToUseActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // One tab for each of the five modes; tab 1 holds the clap mode, the same mode that number
        // 1 selects in the detection tests.
        assertEquals(5, howToUse.getBinding().tabLayout.getTabCount());
        assertEquals("\ud83d\udc4f " + home.getString(R.string.string_home_feature_find_phone_by_clap),
                howToUse.getBinding().tabLayout.getTabAt(1).getText().toString());
    }
}
