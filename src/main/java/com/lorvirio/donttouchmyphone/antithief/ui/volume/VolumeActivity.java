/*
 * Shows a seek bar bound to the music stream's volume and keeps the two in step. setupContent
 * sizes the bar to the stream's maximum, sets it to the current level and registers a
 * VolumeObserver on the system settings URI. The bar's listener writes user drags back to the
 * AudioManager. The observer is registered in setupContent and removed in onDestroy, so those two
 * calls must stay paired or the observer outlives the screen.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.volume;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.VolumeBinding;

import app.volume.VolumeObserver;
import base.BaseActivity;
import listener.VolumeListener;
import utils.CommonUtils;

/** The alarm sound's volume (the music stream): a bar that sets it and follows its changes. */
public final class VolumeActivity extends BaseActivity<VolumeBinding> {
    public AudioManager audioManager;
    public VolumeObserver volumeObserver;

    @Override
    public VolumeBinding createBinding() {
        return VolumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbarLayout.toolbar, this);
        getBinding().toolbarLayout.toolbar.setTitle(R.string.string_volume);
    }

    @Override
    public void setupContent() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        SeekBar volumeBar = getBinding().volumeBar;
        // The max is set before the progress so the progress is not clamped against the bar's
        // earlier max.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The observer gets a main-looper Handler, so its change callbacks arrive on the UI thread
        // where the bar may be touched.
        volumeObserver = new VolumeObserver(this, new Handler(Looper.getMainLooper()), new VolumeListener(this));
        // notifyForDescendants is true, so changes to any URI below Settings.System reach the
        // observer.
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public void setupListeners() {
        getBinding().volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are applied; progress set from code, such as in setupContent,
                // would otherwise write the same level back.
                if (fromUser) {
                    // Flags 0 change the level without showing the system volume panel or playing
                    // a sound.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onDestroy() {
        getContentResolver().unregisterContentObserver(volumeObserver);
        super.onDestroy();
    }
}
