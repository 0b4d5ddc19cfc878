/*
 * Robolectric tests of DontTouchMyPhoneService. Each test stores a detect_mode, starts the service
 * with the data_is_running flag, feeds it sensor events, fake microphone samples or broadcasts,
 * and checks alarmStarted, the media player, the started AlertActivity and the self-stop. State
 * that lives beyond one test is reset around each test: the preferences holder, the WorkManager
 * startup, the media info the shadow player reports, and the audio source, which is cleared
 * afterwards.
 */
package com.lorvirio.donttouchmyphone.antithief.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import org.robolectric.RuntimeEnvironment;

import com.lorvirio.donttouchmyphone.antithief.ui.alert.AlertActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;
import java.util.Arrays;

import settings.AppPrefs;

/** The detection service watches by mode and rings as set, then ends after alarm_duration. */
@RunWith(RobolectricTestRunner.class)
public class DetectionServiceTest {
    /**
     * Robolectric creates a new application for each test, so this field is filled again every
     * time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppPrefs.preferences = null;
        // WorkManager, which the alarm's flash uses, starts through the app's startup provider.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvirio.donttouchmyphone.antithief.androidx-startup");
        // Every data source reports 60 seconds of media and no preparation delay, so the alarm
        // player can prepare and play at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * The mode must be stored before the service is created. When paused is true, data_is_running
     * is set and detection waits.
     */
    private DontTouchMyPhoneService start(int mode, boolean paused) {
        AppPrefs.putInt("detect_mode", mode);
        Intent intent = new Intent(app, DontTouchMyPhoneService.class).putExtra("data_is_running", paused);
        ServiceController<DontTouchMyPhoneService> controller = Robolectric.buildService(DontTouchMyPhoneService.class, intent);
        // create followed by startCommand with flags 0 and start id 1, as a normal startService
        // would.
        return controller.create().startCommand(0, 1).get();
    }

    private void assertAlarmRings(DontTouchMyPhoneService service) {
        // The alarm's playback and the AlertActivity start are posted, so the looper is drained
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.alarmStarted);
        assertNotNull(service.player);
        assertTrue(service.player.isPlaying());
        // The alert screen is started from the service through the application, so the intent is
        // read from the application's shadow.
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        // The alarm ends after alarm_duration (default 30 s) through the service's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void movementRingsTheAlarmInTheForeground() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        DontTouchMyPhoneService service = start(0, false);
        // The service must already run in the foreground with a notification before any movement.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f}).build());
        assertFalse(service.alarmStarted);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{3f, 1f, 9.8f}).build());
        assertAlarmRings(service);
    }

    @Test
    public void pocketModeRingsWhenTakenOut() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // The maximum range is 5, so a reading of 0 means covered, as in a pocket, and a reading
        // of 5 means uncovered.
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf(sensors).addSensor(proximity);
        DontTouchMyPhoneService service = start(3, false);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(proximity).setValues(new float[]{0f}).build());
        assertFalse(service.alarmStarted);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(proximity).setValues(new float[]{5f}).build());
        assertTrue(service.alarmStarted);
    }

    @Test
    public void loudClapsRingTheAlarm() throws InterruptedException {
        // Fills each read with samples alternating between 3000 and -3000, a loud signal on every
        // read.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    buffer[offset + i] = (short) (i % 2 == 0 ? 3000 : -3000);
                }
                return size;
            }
        });
        DontTouchMyPhoneService service = start(1, false);
        // Recording runs off the main thread, so the test polls for up to 100 times 20 ms, that is
        // 2 s, until the alarm has started and recording has stopped.
        for (int wait = 0; wait < 100 && (!service.alarmStarted || service.isRecording); wait++) {
            Thread.sleep(20);
        }
        // At least three loud reads are counted before the alarm rings.
        assertTrue(service.detectCount >= 3);
        assertFalse(service.isRecording);
        assertAlarmRings(service);
    }

    @Test
    public void whistleModeRingsAtTheWhistleLevel() throws InterruptedException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // A steady level of 2850 in every sample stands for the whistle.
                Arrays.fill(buffer, offset, offset + size, (short) 2850);
                return size;
            }
        });
        DontTouchMyPhoneService service = start(2, false);
        // Same 2 s polling limit as in the clap test.
        for (int wait = 0; wait < 100 && !service.alarmStarted; wait++) {
            Thread.sleep(20);
        }
        assertTrue(service.alarmStarted);
    }

    @Test
    public void quietRoomKeepsListening() throws InterruptedException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Reports full reads without writing any samples, so the buffer holds no sound.
                return size;
            }
        });
        DontTouchMyPhoneService service = start(2, false);
        Thread.sleep(200);
        assertTrue(service.isRecording);
        assertFalse(service.alarmStarted);
        // Stops the recording thread so that it does not keep running into the next test.
        service.stopDetection();
    }

    @Test
    public void unpluggingRingsOnlyInChargerModeAndWhenNotPaused() {
        DontTouchMyPhoneService paused = start(4, true);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // While paused, unplugging is ignored.
        assertFalse(paused.alarmStarted);
        // Leaving the app after the exit screen lets the detection run.
        app.sendBroadcast(new Intent("action_start_detect_after_exit_app").setPackage(app.getPackageName())
                .putExtra("data_is_running", false));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paused.alarmStarted);
        // Releases the first service before a second one is built.
        paused.onDestroy();

        // An unset mode is mode 0 here as on the screens, so unplugging is no alarm.
        AppPrefs.preferences.edit().remove("detect_mode").commit();
        // Only created, with no start command, so the mode comes only from the missing preference.
        DontTouchMyPhoneService movement = Robolectric.buildService(DontTouchMyPhoneService.class).create().get();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(movement.alarmStarted);
    }

    @Test
    public void alarmVibratesBlinksAndLightsTheScreenAsSet() throws Exception {
        // Vibration type 2 should give the pattern checked below: 0, 100, 1000 and 300 ms.
        AppPrefs.putInt("vibration_type", 2);
        AppPrefs.preferences.edit().putBoolean("flash_active", true).putBoolean("lighting_screen_phone", true).commit();
        // WorkManager keeps work between tests, so the flash work is counted before the alarm and
        // compared with one more afterwards.
        int flashes = WorkManager.getInstance(app).getWorkInfosByTag("FlashCallWorker_TAG").get().size();
        start(4, false).triggerAlarm();
        assertArrayEquals(new long[]{0, 100, 1000, 300}, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        assertEquals(flashes + 1, WorkManager.getInstance(app).getWorkInfosByTag("FlashCallWorker_TAG").get().size());
        // Lighting the screen holds a wake lock.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void stopBroadcastEndsTheService() {
        DontTouchMyPhoneService service = start(4, false);
        // Limited to the app's package, like the exit broadcast above.
        app.sendBroadcast(new Intent("action_stop_detect").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isDestroyed);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void customSoundPlaysItsFileOrFallsBackToTheDefaultAlarm() {
        // alarm_type 1 selects the custom sound at alarm_ring_tone_path.
        AppPrefs.putInt("alarm_type", 1);
        AppPrefs.putString("alarm_ring_tone_path", "/sounds/bell.ogg");
        // Any source whose text contains "missing" gets no media info, so the shadow player cannot
        // play it, while every other file plays for 60 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.toString().contains("missing")
                ? null : new ShadowMediaPlayer.MediaInfo(60000, 0));
        DontTouchMyPhoneService custom = start(4, false);
        custom.triggerAlarm();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource("/sounds/bell.ogg"), shadowOf(custom.player).getDataSource());
        custom.onDestroy();

        AppPrefs.putString("alarm_ring_tone_path", "/missing/sound.m4a");
        // The missing file must not stop the alarm: a player still runs, playing the default
        // alarm.
        DontTouchMyPhoneService service = start(4, false);
        service.triggerAlarm();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(service.player);
        assertTrue(service.player.isPlaying());
        service.onDestroy();
        // onDestroy releases the player and sets the field to null.
        assertNull(service.player);
    }
}
