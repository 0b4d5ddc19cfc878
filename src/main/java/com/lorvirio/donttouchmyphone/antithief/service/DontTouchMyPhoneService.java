/*
 * Runs detection as a foreground service. onCreate posts an ongoing notification, registers the
 * two receivers and, by detect_mode, listens to the accelerometer (0) or the proximity sensor (3),
 * or starts ClapDetectThread (1 and 2), then announces the start by a package-only broadcast.
 * Sensor readings here, and any caller of the public triggerAlarm, lead to one alarm per service
 * instance, guarded by alarmStarted and isDestroyed. The alarm is made of the sound coroutine, the
 * vibration waveform, the tagged flash work, a timed screen wake lock and the alert screen.
 * finishService marks the service destroyed and stops it, and onDestroy undoes each registration
 * and stops each output.
 */
package com.lorvirio.donttouchmyphone.antithief.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.ui.alert.AlertActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.pause.PauseActivity;
import com.lorvirio.donttouchmyphone.antithief.worker.FlashCallWorker;

import b2.AppDefaults;
import g0.ReceiverCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLog;
import settings.AppPrefs;
import task.AlarmSoundCoroutine;
import task.ClapDetectThread;
import task.DetectorBinder;
import task.ServiceActionReceiver;

/**
 * Foreground detection service: watches by detect_mode (0 movement, 1 clap, 2 whistle, 3 pocket,
 * 4 charger unplugged) and on a trigger rings the chosen sound, flashes and vibrates as set, opens
 * the alert screen and ends after alarm_duration.
 */
public final class DontTouchMyPhoneService extends Service implements SensorEventListener {
    /**
     * Both names point to the same instance.
     */
    public static final params.DefaultParams defaultParams = new params.DefaultParams();
    public static final params.DefaultParams Companion = defaultParams;
    public static final AppLog logger = AppLog.logger;
    /**
     * Serves as the notification channel id and also as the log tag in prepareRingtone.
     */
    private static final String CHANNEL = "detection";
    /**
     * Tags the flash work so that onDestroy can cancel it without keeping a reference to the
     * request.
     */
    private static final String FLASH_TAG = "FlashCallWorker_TAG";
    /** The waveforms of vibration_type, as the vibration screen previews them. */
    private static final long[][] VIBRATIONS = {{1500, 800, 800, 800}, {0, 600, 200, 600, 200, 800, 200, 1000},
            {0, 100, 1000, 300}, {0, 100, 1000, 300, 200, 100, 500, 200, 100}};
    /** Movement beyond this many m/s² from the first reading counts as a touch. */
    private static final float MOVE_LIMIT = 2f;

    /**
     * Set by finishService and by onDestroy; once it is true, triggerAlarm returns at once.
     */
    public boolean isDestroyed;
    public boolean isRecording;
    /**
     * Taken from the start intent; while it is true, every sensor reading is ignored.
     */
    public boolean dataRunning;
    /**
     * Set by the first triggerAlarm and never cleared in this class, so a service instance rings
     * at most once.
     */
    public boolean alarmStarted;
    public int bufferSize;
    public int detectCount;
    /**
     * stopDetection releases this recorder but does not clear the reference.
     */
    public AudioRecord record;
    /**
     * The looping alarm sound; play replaces it and stopSound releases it.
     */
    public MediaPlayer player;
    /**
     * Both receivers are the same class; the second argument picks their role: 0 for the action
     * filter, 1 for power disconnection.
     */
    private final ServiceActionReceiver actionReceiver = new ServiceActionReceiver(this, 0);
    private final ServiceActionReceiver powerReceiver = new ServiceActionReceiver(this, 1);
    /**
     * Runs AlarmSoundCoroutine; onDestroy cancels the scope and the sound job with it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private SensorManager sensorManager;
    /**
     * Baseline accelerometer reading, taken once; it is not refreshed, so every later reading is
     * measured against it.
     */
    private float[] firstReading;
    /**
     * Set by a near proximity reading and never cleared, so any far reading after it triggers the
     * alarm.
     */
    private boolean nearSeen;
    private Vibrator vibrator;
    private PowerManager.WakeLock screenLock;

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned on each bind.
        return new DetectorBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // A tap on the notification opens the pause screen, where detection is stopped.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, PauseActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_sound_custom)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.string_detection_running))
                .setContentIntent(open)
                .setOngoing(true)
                .build();
        // Posting the notification in onCreate puts the service in the foreground promptly, as the
        // platform requires for foreground starts.
        startForeground(1, notification);
        IntentFilter actions = new IntentFilter("action_stop_detect");
        actions.addAction("action_start_detect_after_exit_app");
        // Both actions are app-internal, so the receiver is registered as not exported.
        ReceiverCompat.registerReceiver(this, actionReceiver, actions, Context.RECEIVER_NOT_EXPORTED);
        // Registered in every mode, not only in mode 4.
        registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
        // detect_mode defaults to 0, movement.
        int mode = AppPrefs.getInt(0, "detect_mode");
        if (mode == 0 || mode == 3) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            // If the device lacks the sensor, nothing is registered and this mode never triggers
            // from here.
            Sensor sensor = sensorManager.getDefaultSensor(mode == 0 ? Sensor.TYPE_ACCELEROMETER : Sensor.TYPE_PROXIMITY);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        } else if (mode == 1 || mode == 2) {
            // Clap and whistle share one thread class, which is given this service; mode 4 gets no
            // detector here beyond the power receiver that every mode has.
            new ClapDetectThread(this).start();
        }
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent("action_begin_start_detect").setPackage(getPackageName()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the system restarts the sticky service, the intent is null, so dataRunning keeps
        // its current value, which is false on a new instance.
        if (intent != null) {
            dataRunning = intent.getBooleanExtra("data_is_running", false);
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For the accelerometer, this also postpones taking the baseline until dataRunning turns
        // false.
        if (dataRunning) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            // Out of the pocket: a far reading after a near one.
            boolean near = event.values[0] < event.sensor.getMaximumRange();
            if (near) {
                nearSeen = true;
            } else if (nearSeen) {
                triggerAlarm();
            }
            return;
        }
        if (firstReading == null) {
            // The values are cloned because the framework may reuse the event's array.
            firstReading = event.values.clone();
            return;
        }
        float moved = 0;
        // Adds up the absolute change on x, y and z; from a baseline of (0, 0, 9.8), a reading of
        // (1.2, 0.5, 9.1) gives 1.2 + 0.5 + 0.7 = 2.4, which is over 2 and triggers.
        for (int i = 0; i < 3; i++) {
            moved += Math.abs(event.values[i] - firstReading[i]);
        }
        if (moved > MOVE_LIMIT) {
            triggerAlarm();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Rings once per detection: sound, flash and vibration as set, the alert screen, the end timer. */
    public synchronized void triggerAlarm() {
        // synchronized together with the flag means that concurrent triggers from the sensor and
        // detector threads ring only once.
        if (alarmStarted || isDestroyed) {
            return;
        }
        alarmStarted = true;
        // Runs on the main dispatcher inside scope, so onDestroy cancels it.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AlarmSoundCoroutine(this, null));
        if (AppPrefs.preferences.getBoolean("vibrate_active", true)) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            int type = AppPrefs.getInt(0, "vibration_type");
            // vibration_type is clamped to 0..3 (7 gives 3, -1 gives 0); the repeat index 0 loops
            // the waveform until onDestroy cancels it. The timings alternate off and on, starting
            // with off.
            vibrator.vibrate(VibrationEffect.createWaveform(VIBRATIONS[Math.min(Math.max(type, 0), VIBRATIONS.length - 1)], 0));
        }
        // In milliseconds; used both as the flash run time and as the wake lock timeout.
        int duration = AppPrefs.getInt(30000, "alarm_duration");
        // The switch defaults to on; the flash worker receives the ring time as run_millis.
        if (AppPrefs.preferences.getBoolean("flash_active", true)) {
            // The torch blinks in flash_type for as long as the alarm rings.
            WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(FlashCallWorker.class).addTag(FLASH_TAG)
                    .setInputData(new Data.Builder().putLong("run_millis", duration).build()).build());
        }
        if (AppPrefs.preferences.getBoolean("lighting_screen_phone", false)) {
            // Lights the screen up for the alarm.
            screenLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "antithief:alarm");
            // The lock releases itself after the duration; onDestroy releases it sooner if it is
            // still held.
            screenLock.acquire(duration);
        }
        Intent alert = new Intent(this, AlertActivity.class);
        // A service context needs NEW_TASK to start an activity.
        alert.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(alert);
        // Ends the alarm after alarm_duration (default 30 s).
        new Handler(Looper.getMainLooper()).post(new androidx.activity.DispatchRunnable(this, 15));
    }

    /** Plays the chosen default alarm (by alarm_selected), or the first one. */
    public void prepareDefaultRingtone() {
        // The name stored by AlarmDetailActivity.saveAlarm.
        String selected = AppPrefs.getString("alarm_selected");
        Alarm chosen = null;
        for (Alarm alarm : AppDefaults.getDefaultAlarms()) {
            // Takes the first alarm, then any alarm whose name matches, so a name match wins and
            // an unknown name leaves the first; at least one default alarm must exist.
            if (chosen == null || alarm.name.equals(selected)) {
                chosen = alarm;
            }
        }
        // MediaPlayer.create returns null when the resource can't be prepared, and then nothing
        // plays.
        MediaPlayer sound = MediaPlayer.create(this, chosen.soundRes);
        if (sound != null) {
            play(sound);
        }
    }

    /** Plays the sound file at the stored path; an unreadable file falls back to the default alarm. */
    public void prepareRingtone(String path) {
        MediaPlayer sound = new MediaPlayer();
        try {
            sound.setDataSource(path);
            // Prepares synchronously, so errors surface here rather than in a listener.
            sound.prepare();
        } catch (Exception e) {
            Log.e(CHANNEL, "Cannot play " + path, e);
            // Releases the unused player before falling back, so its native resources are not left
            // held.
            sound.release();
            prepareDefaultRingtone();
            return;
        }
        play(sound);
    }

    private void play(MediaPlayer sound) {
        // Releases the player already in use, so two sounds never ring together.
        stopSound();
        sound.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
        // Loops until stopSound, which onDestroy calls.
        sound.setLooping(true);
        sound.start();
        player = sound;
    }

    private void stopSound() {
        if (player != null) {
            player.release();
            player = null;
        }
    }


    /** Stops listening to the microphone and the sensors. */
    public void stopDetection() {
        isRecording = false;
        // Released but kept: a read still running on the detection thread then ends with an error.
        if (record != null) {
            record.release();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /** Ends the alarm and the detection and stops the service. */
    public static void finishService(DontTouchMyPhoneService service) {
        // Set before stopSelf so that a trigger arriving before onDestroy runs is refused.
        service.isDestroyed = true;
        service.stopSelf();
    }

    @Override
    public void onDestroy() {
        // Set here too, because the system can destroy the service without finishService.
        isDestroyed = true;
        stopDetection();
        stopSound();
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (screenLock != null && screenLock.isHeld()) {
            screenLock.release();
        }
        if (AppPrefs.preferences.getBoolean("flash_active", true)) {
            // Cancels the flash work that triggerAlarm enqueued, by its tag.
            WorkManager.getInstance(this).cancelAllWorkByTag(FLASH_TAG);
        }
        // Both receivers were registered in onCreate, so they are unregistered here as a pair.
        unregisterReceiver(actionReceiver);
        unregisterReceiver(powerReceiver);
        // Cancels the sound coroutine if it is still running.
        CoroutineScopeKt.cancel(scope, null);
        // The detection screens close when the detection ends.
        sendBroadcast(new Intent("action_finish_pause").setPackage(getPackageName()));
        super.onDestroy();
    }
}
