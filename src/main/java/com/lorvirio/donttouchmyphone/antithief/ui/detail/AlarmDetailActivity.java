/*
 * Alarm preview screen. setupContent takes the alarm from the intent, or the default at
 * defaultSoundId, marks the default with the same name, prepares its sound and fills SoundAdapter.
 * Play starts the prepared player and a timer lasting the sound's length (at least one second);
 * stop cancels the timer and rewinds. Apply writes the alarm's type, path and name to the
 * preferences the detection service reads. There is one player for all paths: it is released
 * before each replacement, in cleanUp and in onDestroy.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.detail;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityAlarmDetailBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;

import java.util.ArrayList;

import app.callbacks.DispatchLambda;
import com.google.firebase.analytics.FirebaseAnalytics;

import b2.AppDefaults;
import base.BaseActivity;
import settings.AppPrefs;
import ui.dialogs.ActionCountDownTimer;
import utils.CommonUtils;

/**
 * Previews an alarm sound ("alarm_detail": a default one or a custom one at a path), lets the user
 * switch among the default sounds, and stores the chosen one as the alarm.
 */
public final class AlarmDetailActivity extends BaseActivity<ActivityAlarmDetailBinding> {
    /**
     * Static, so it is shared by every instance; it must be a valid index into the default alarms.
     */
    public static int defaultSoundId = 0;
    public Alarm alarm;
    public Toolbar toolbar;
    public final ArrayList<Alarm> alarmList = new ArrayList<>();
    public MediaPlayer player;
    public FirebaseAnalytics analytics;
    /** Set once the screen has handled its own leaving, so the back action skips the ad hook. */
    public boolean handled;
    private SoundAdapter alarmAdapter;
    private ActionCountDownTimer previewTimer;

    @Override
    public ActivityAlarmDetailBinding createBinding() {
        return ActivityAlarmDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        toolbar = getBinding().toolbar;
        CommonUtils.attachToolbar(toolbar, this);
    }

    @Override
    public void bindViews() {
        analytics = FirebaseAnalytics.getInstance(this);
        alarmAdapter = new SoundAdapter(new DispatchLambda(this, 5));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(alarmAdapter);
    }

    @Override
    public void setupContent() {
        // Null when the extra is absent.
        alarm = getIntent().getParcelableExtra("alarm_detail");
        alarmList.addAll(AppDefaults.getDefaultAlarms());
        if (alarm == null) {
            alarm = alarmList.get(defaultSoundId);
        }
        for (Alarm item : alarmList) {
            // Selection is matched by name, so a custom alarm named like a default one marks that
            // default.
            item.selected = item.name.equals(alarm.name);
        }
        toolbar.setTitle(alarm.name);
        getBinding().imageAlarm.setImageResource(alarm.iconRes);
        // Only prepares the sound; playback waits for the play button.
        playRawSound(alarm.soundRes);
        alarmAdapter.submitList(alarmList);
    }

    @Override
    public void setupListeners() {
        toolbar.setNavigationOnClickListener(view -> finish());
        // A player that is already prepared is reused and soundRes is ignored.
        getBinding().playButton.setOnClickListener(view -> startPlayback(alarm.soundRes));
        getBinding().stopButton.setOnClickListener(view -> {
            stopPlayback();
            getBinding().playButton.setVisibility(View.VISIBLE);
            getBinding().stopButton.setVisibility(View.INVISIBLE);
            getBinding().animationView.pauseAnimation();
        });
        getBinding().applyButton.setOnClickListener(view -> saveAlarm());
        BaseActivity.setBackAction(this, new app.datastore.ActivityAction(this, 7));
    }

    public final SoundAdapter getAlarmAdapter() {
        return alarmAdapter;
    }

    /** Prepares the player for a raw sound, or for the alarm's file when it has no raw sound. */
    public void playRawSound(int soundRes) {
        // Any earlier player is released first, so switching sounds doesn't leak players.
        releasePlayer();
        try {
            // A soundRes of 0 means no raw resource, so the alarm's file path is used instead.
            if (soundRes != 0) {
                player = MediaPlayer.create(this, soundRes);
            } else if (alarm != null && alarm.path != null) {
                player = new MediaPlayer();
                player.setDataSource(alarm.path);
                player.prepare();
            }
        } catch (Exception e) {
            // A partly prepared player is released, leaving player null.
            Log.e("AlarmDetailActivity", "Cannot open " + alarm.path, e);
            releasePlayer();
        }
    }

    /** Plays the prepared sound for its length, with the stop button and the animation shown. */
    public void startPlayback(int soundRes) {
        // Prepares on demand after stop or after a failed earlier preparation.
        if (player == null) {
            playRawSound(soundRes);
        }
        // The timer lasts at least 1000 ms: a 4500 ms sound gives 4500, while a duration of -1
        // gives 1000.
        long length = 1000;
        if (player != null) {
            player.start();
            length = Math.max(length, player.getDuration());
        }
        getBinding().layoutPlaying.setVisibility(View.VISIBLE);
        getBinding().playButton.setVisibility(View.INVISIBLE);
        getBinding().stopButton.setVisibility(View.VISIBLE);
        getBinding().animationView.playAnimation();
        previewTimer = new ActionCountDownTimer(this, length, 2);
        previewTimer.start();
    }

    public void stopPlayback() {
        // The timer is cancelled first so that it can't finish after playback is stopped.
        if (previewTimer != null) {
            previewTimer.cancel();
            previewTimer = null;
        }
        if (player != null && player.isPlaying()) {
            // Rewinds rather than releases, so the next play reuses the prepared player from its
            // start.
            player.pause();
            player.seekTo(0);
        }
        // Only the playing layout is hidden here; the stop click listener swaps the buttons.
        getBinding().layoutPlaying.setVisibility(View.GONE);
    }

    /** Stores the sound as the alarm and returns RESULT_OK. */
    public void saveAlarm() {
        // Type 1 stores its file path; every other type stores 0 and an empty path, and the
        // service then finds the sound by alarm_selected.
        AppPrefs.putInt("alarm_type", alarm.type == 1 ? 1 : 0);
        AppPrefs.putString("alarm_ring_tone_path", alarm.type == 1 ? alarm.path : "");
        AppPrefs.putString("alarm_name", alarm.name);
        AppPrefs.putString("alarm_selected", alarm.name);
        setResult(RESULT_OK);
        finish();
    }

    /** Stops the preview and releases the player before the screen goes. */
    public void cleanUp() {
        stopPlayback();
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer before releasing, so nothing touches a released player.
        stopPlayback();
        releasePlayer();
        super.onDestroy();
    }
}
