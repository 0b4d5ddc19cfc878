/*
 * Robolectric tests of the settings screens. Each test builds an activity, drives its switches,
 * radio groups or buttons, then reads back AppPrefs values, the shadow vibrator's last pattern,
 * WorkManager's queued work or the intent the screen started. State is shared through the static
 * AppPrefs.preferences, which is cleared before each test. WorkManager also needs the
 * androidx-startup provider to be set up before a screen enqueues work.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.flash.FlashActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.overlay.OverlayPermissionActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.vibration.VibrationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import settings.AppPrefs;

/** Advanced settings, the flash and vibration screens and the overlay permission screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Before
    public void freshPreferences() {
        // Clearing the static field drops the preferences left by an earlier test in the same JVM.
        // The asserts below read AppPrefs.preferences directly, so they expect the screen under
        // test to assign it again.
        AppPrefs.preferences = null;
        // Runs the androidx.startup initializers registered under the app's authority, as the
        // provider would at app start. The flash test's WorkManager.getInstance lookup depends on
        // that initialisation.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvirio.donttouchmyphone.antithief.androidx-startup");
    }

    private static Vibrator vibrator() {
        // Robolectric's system vibrator, whose shadow keeps the last pattern passed to it.
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void advancedSettingsStoreTheirChoices() {
        AdvanceSettingActivity activity = Robolectric.buildActivity(AdvanceSettingActivity.class).setup().get();
        // setChecked fires the switch's listener synchronously, so the preference is already
        // written when the next line reads it. The default of true makes a missing key fail the
        // assertion.
        activity.getBinding().flashSwitch.setChecked(false);
        assertFalse(AppPrefs.preferences.getBoolean("flash_active", true));
        // Turning flash off is expected to disable the third child (index 2) of the flash-type
        // group.
        assertFalse(activity.getBinding().mChxGroup.getChildAt(2).isEnabled());
        activity.getBinding().mChxGroupVibrate.check(R.id.mChxHeartVibrate);
        // AppPrefs.getInt takes the default first and the key second; the heart button is stored
        // as 2.
        assertEquals(2, (int) AppPrefs.getInt(0, "vibration_type"));
        // Choosing a type also previews it: 0 ms off, 100 on, 1000 off, 300 on.
        assertArrayEquals(new long[]{0, 100, 1000, 300}, shadowOf(vibrator()).getPattern());
        activity.getBinding().powerSwitch.setChecked(true);
        // The default of false means the assertion fails if nothing was written.
        assertEquals(true, AppPrefs.preferences.getBoolean("event_disable_press_power", false));
    }

    @Test
    public void oneClickStopAsksForTheOverlayPermission() {
        AdvanceSettingActivity activity = Robolectric.buildActivity(AdvanceSettingActivity.class).setup().get();
        // Switching one-click stop on is expected to start OverlayPermissionActivity, and the next
        // lines take that intent.
        activity.getBinding().toggle.setChecked(true);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(OverlayPermissionActivity.class.getName(), ask.getComponent().getClassName());
        // A cancelled result, with the shadow still denying overlays, must turn the switch back
        // off and store false. The default of true catches a missing write.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertFalse(activity.getBinding().toggle.isChecked());
        assertFalse(AppPrefs.preferences.getBoolean("alarm_one_click_stop_alert", true));

        activity.getBinding().toggle.setChecked(true);
        // getNextStartedActivity removes intents from the shadow's queue; the earlier one is
        // already gone, so this is the new request.
        ask = shadowOf(activity).getNextStartedActivity();
        // The grant is set before the result arrives, so the handler sees canDrawOverlays as true
        // together with RESULT_OK.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals(true, activity.getBinding().toggle.isChecked());
        assertEquals(true, AppPrefs.preferences.getBoolean("alarm_one_click_stop_alert", false));
    }

    @Test
    public void flashAndVibrationScreensStoreAndPreview() throws Exception {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        flash.getBinding().radioGroup.check(R.id.mChxSOS);
        // SOS is stored as flash type 2.
        assertEquals(2, (int) AppPrefs.getInt(0, "flash_type"));
        // getWorkInfosByTag returns a future; get blocks until WorkManager answers.
        List<WorkInfo> work = WorkManager.getInstance(flash).getWorkInfosByTag("FlashCallWorker_TAG").get();
        // The previous previews are cancelled; one flash preview stays queued.
        assertEquals(1, work.stream().filter(info -> info.getState() != WorkInfo.State.CANCELLED).count());
        // 0 is View.VISIBLE, so the preview animation is shown.
        assertEquals(0, flash.getBinding().animationView.getVisibility());

        VibrationActivity vibration = Robolectric.buildActivity(VibrationActivity.class).setup().get();
        vibration.getBinding().radioGroup.check(R.id.mChxStrongVibrate);
        // The strong button is stored as type 1, and its preview alternates off and on times in
        // milliseconds, starting with 0 ms off.
        assertEquals(1, (int) AppPrefs.getInt(0, "vibration_type"));
        assertArrayEquals(new long[]{0, 600, 200, 600, 200, 800, 200, 1000}, shadowOf(vibrator()).getPattern());
    }

    @Test
    public void overlayScreenAsksThenReportsTheGrant() {
        // The controller is kept so the activity can later be paused and resumed, as when
        // returning from the system settings screen.
        ActivityController<OverlayPermissionActivity> controller = Robolectric.buildActivity(OverlayPermissionActivity.class).setup();
        OverlayPermissionActivity activity = controller.get();
        // getBinding has to be cast here to reach the overlay screen's views.
        com.lorvirio.donttouchmyphone.antithief.databinding.OverlayPermissionBinding binding =
                (com.lorvirio.donttouchmyphone.antithief.databinding.OverlayPermissionBinding) activity.getBinding();
        assertEquals(activity.getString(R.string.string_overlay_allow), binding.btnAllow.getText().toString());
        binding.btnAllow.performClick();
        // Allow is expected to open the system overlay-permission screen by its settings action.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // After pause and resume, with the permission now granted, the button is expected to read
        // Done.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.string_language_done), binding.btnAllow.getText().toString());
        binding.btnAllow.performClick();
        // A click once permission is granted must set RESULT_OK as the activity's result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
