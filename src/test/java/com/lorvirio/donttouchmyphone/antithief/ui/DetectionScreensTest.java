/*
 * Checks the screens shown while detection is set up, running, alerting or paused, and the detail
 * screen's sound preview. Each test sets the detect mode or a password in AppPrefs, builds a
 * screen and feeds it broadcasts or activity results by hand. It then asserts on text, window
 * flags, result codes, started services or activities, and broadcasts sent. Two helpers inspect
 * the application's shadow: sent() for outgoing broadcasts and onlyThisAppReaches() for how
 * receivers were registered. Timing depends on the main looper's fake clock being idled forward.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityAlarmDetailBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityStart2Binding;
import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityStartBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.AlertBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.PauseBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.lorvirio.donttouchmyphone.antithief.ui.alert.AlertActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.pause.PauseActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.start.Start2Activity;
import com.lorvirio.donttouchmyphone.antithief.ui.start.StartActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import b2.AppDefaults;
import app.home.HomeFragment;
import settings.AppPrefs;

/** The detection screens and the sound preview. */
@RunWith(RobolectricTestRunner.class)
public class DetectionScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppPrefs.preferences = null;
        // Every preview source reports a 2000 ms duration, so the detail test can idle past the
        // end of playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * Scans every broadcast sent so far for the action, ignoring how many times or in what order
     * it was sent.
     */
    private boolean sent(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    /** The screens' receivers of an internal action take it from this app alone. */
    private void onlyThisAppReaches(String action) {
        // Each registered receiver for the action must be RECEIVER_NOT_EXPORTED, and at least one
        // must exist, or the assertTrue below fails.
        boolean found = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction(action)) {
                assertEquals(android.content.Context.RECEIVER_NOT_EXPORTED, wrapper.flags);
                found = true;
            }
        }
        assertTrue(found);
    }

    @Test
    public void activeScreenStartsTheServiceAndShowsTheMode() {
        // With detect mode 1 the title names the clap feature.
        AppPrefs.putInt("detect_mode", 1);
        Start2Activity screen = Robolectric.buildActivity(Start2Activity.class).setup().get();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DontTouchMyPhoneService.class.getName(), service.getComponent().getClassName());
        ActivityStart2Binding binding = (ActivityStart2Binding) screen.getBinding();
        // Title is an emoji prefix, the feature name, a comma and the is-active text.
        assertEquals("\ud83d\udc4f " + screen.getString(R.string.string_home_feature_find_phone_by_clap) + ", "
                + screen.getString(R.string.string_home_feature_is_active), binding.tvTitle.getText().toString());
        assertTrue(binding.tvContent.getText().toString().endsWith(screen.getString(R.string.string_discover_mode_clap_content)));
        assertTrue(binding.lottieAnimationView.getDrawable() instanceof android.graphics.drawable.GradientDrawable);
        onlyThisAppReaches("action_begin_start_detect");
        app.sendBroadcast(new Intent("action_begin_start_detect"));
        // The broadcast is delivered through the main looper, so it must be idled before isRunning
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isRunning);
        app.sendBroadcast(new Intent("action_finish_pause"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitScreenCountsDownToOk() {
        AppPrefs.putInt("detect_mode", 3);
        // Written straight through AppPrefs.preferences, which setUp left null; the putInt call
        // above comes first so the field is set when used here, and commit writes it
        // synchronously.
        AppPrefs.preferences.edit().putBoolean("alarm_exit_app_after_active", true).commit();
        // With these permissions granted, Home's start button goes straight to the exit screen
        // instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.mFmContent)).binding.viewStart.performClick();
        Intent exit = shadowOf(home).getNextStartedActivity();
        // Built with Home's intent so the screen sees the same extras Home sent.
        StartActivity screen = Robolectric.buildActivity(StartActivity.class, exit).setup().get();
        assertTrue(shadowOf(app).getNextStartedService().getBooleanExtra("data_is_running", false));
        // FLAG_SECURE is set on the exit screen's window.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        ActivityStartBinding binding = (ActivityStartBinding) screen.getBinding();
        assertEquals(screen.getString(android.R.string.ok) + ", " + screen.getString(R.string.string_home_exit_title),
                binding.imgOk.getText().toString());
        assertTrue(binding.tvTitle.getText().toString().contains(screen.getString(R.string.string_discover_mode_pocket_title)));
        // Three seconds in, the countdown reads 7 and the screen is still open; nine more seconds
        // take it past the end, where it finishes with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("7", binding.countDownText.getText().toString());
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // Home lets the detection run and closes.
        shadowOf(home).receiveResult(exit, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertTrue(sent("action_start_detect_after_exit_app"));
        assertTrue(home.isFinishing());

        // Built without an intent; Cancel finishes it with RESULT_CANCELED.
        StartActivity cancelled = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((ActivityStartBinding) cancelled.getBinding()).imgCancel.performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void alertTurnsOffAndIgnoresBack() {
        AppPrefs.putInt("detect_mode", 4);
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class).setup().get();
        AlertBinding binding = (AlertBinding) alert.getBinding();
        // Detect mode 4 shows the charger-disconnection text on the alert.
        assertEquals(alert.getString(R.string.string_charger_detection_disconnection), binding.mTvAlert.getText().toString());
        onlyThisAppReaches("action_finish_pause");
        alert.getOnBackPressedDispatcher().onBackPressed();
        // Back is swallowed, so only the turn-off button can close the alert.
        assertFalse(alert.isFinishing());
        binding.mTvTurnOff.performClick();
        assertTrue(sent("action_stop_detect"));
        assertEquals(Activity.RESULT_OK, shadowOf(alert).getResultCode());
        assertTrue(alert.isFinishing());
    }

    @Test
    public void protectedAlertAsksForThePatternFirst() {
        // An enabled pattern password (type 0) changes the turn-off button text and sends the
        // click to UnLockActivity before any stop broadcast.
        Password password = new Password();
        password.enabled = true;
        password.type = 0;
        password.pattern = "012";
        AppPrefs.savePassword(password);
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class).setup().get();
        AlertBinding binding = (AlertBinding) alert.getBinding();
        assertEquals(alert.getString(R.string.string_password_setting_to_disable_alert), binding.mTvTurnOff.getText().toString());
        binding.mTvTurnOff.performClick();
        Intent unlock = shadowOf(alert).getNextStartedActivity();
        assertEquals(UnLockActivity.class.getName(), unlock.getComponent().getClassName());
        assertFalse(sent("action_stop_detect"));
        // A cancelled unlock leaves the alert open and detection running.
        shadowOf(alert).receiveResult(unlock, Activity.RESULT_CANCELED, null);
        assertFalse(alert.isFinishing());
        binding.mTvTurnOff.performClick();
        // The first unlock intent was already taken, so this returns the one the second click
        // started.
        shadowOf(alert).receiveResult(shadowOf(alert).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(sent("action_stop_detect"));
        assertTrue(alert.isFinishing());
    }

    @Test
    public void protectedPauseStopsDetectionAfterUnlock() {
        Password password = new Password();
        password.enabled = true;
        password.type = 1;
        password.pin = "1234";
        AppPrefs.savePassword(password);
        // The service is only created, not started, and its foreground notification's content
        // intent is used to open the pause screen the way a tap on the notification would.
        DontTouchMyPhoneService service = Robolectric.buildService(DontTouchMyPhoneService.class).create().get();
        Intent open = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
        // Mode 4 is set after the service is created but before the pause screen reads it, giving
        // the charger title.
        AppPrefs.putInt("detect_mode", 4);
        PauseActivity pause = Robolectric.buildActivity(PauseActivity.class, open).setup().get();
        assertEquals("\ud83d\udd0c " + app.getString(R.string.string_charger_detection), ((PauseBinding) pause.getBinding()).mTvTitle.getText().toString());
        onlyThisAppReaches("action_finish_pause");
        ((PauseBinding) pause.getBinding()).mTvIntro.performClick();
        Intent unlock = shadowOf(pause).getNextStartedActivity();
        assertEquals(UnLockActivity.class.getName(), unlock.getComponent().getClassName());
        assertFalse(sent("action_stop_detect"));
        // A successful unlock sends the stop broadcast, starts Home and closes the pause screen.
        shadowOf(pause).receiveResult(unlock, Activity.RESULT_OK, null);
        assertTrue(sent("action_stop_detect"));
        assertEquals(HomeActivity.class.getName(), shadowOf(pause).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pause.isFinishing());
    }

    @Test
    public void detailPreviewsTheSound() {
        // The second default alarm is previewed.
        Alarm siren = AppDefaults.getDefaultAlarms().get(1);
        AlarmDetailActivity detail = Robolectric.buildActivity(AlarmDetailActivity.class,
                new Intent(app, AlarmDetailActivity.class).putExtra("alarm_detail", siren)).setup().get();
        ActivityAlarmDetailBinding binding = detail.getBinding();
        binding.playButton.performClick();
        assertTrue(detail.player.isPlaying());
        assertEquals(View.VISIBLE, binding.stopButton.getVisibility());
        // At 1500 ms the sound, reported as 2000 ms long, is still playing and the stop broadcast
        // has gone out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // While a sound is previewed a ringing detection is told to stop.
        assertTrue(sent("action_stop_detect"));
        // 3500 ms in all is past the 2000 ms duration, so playback has ended and the buttons are
        // swapped back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(detail.player.isPlaying());
        assertEquals(View.VISIBLE, binding.playButton.getVisibility());
        assertEquals(View.INVISIBLE, binding.stopButton.getVisibility());
    }
}
