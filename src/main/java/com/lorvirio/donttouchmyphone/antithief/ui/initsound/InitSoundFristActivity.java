/*
 * Fills sounds with AppDefaults.getDefaultAlarms and shows them in a two-column grid through
 * InitSoundAdapter, whose pick callback is a DispatchLambda holding the binding and this activity.
 * That callback can reach the adapter through soundAdapter, the player through initMediaPlayer and
 * the next button through refreshSelection. At most one MediaPlayer is held at a time, and it is
 * released when the screen is destroyed.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.initsound;

import android.content.Intent;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvirio.donttouchmyphone.antithief.databinding.InitSoundBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;

import java.util.ArrayList;

import app.dispatch.DispatchLambda;
import b2.AppDefaults;
import base.BaseActivity;

/**
 * First run, after the tutorial: the app's alarm sounds; picking one selects it alone, stores it
 * and plays it once; "next" opens home.
 */
public final class InitSoundFristActivity extends BaseActivity<InitSoundBinding> {
    /**
     * The list given to the adapter; its selected flags also decide whether next is enabled.
     */
    public final ArrayList<Alarm> sounds = new ArrayList<>();
    public MediaPlayer mediaPlayer;
    private InitSoundAdapter adapter;

    @Override
    public InitSoundBinding createBinding() {
        return InitSoundBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupContent() {
        // addAll appends, so the defaults land after anything already in the list.
        sounds.addAll(AppDefaults.getDefaultAlarms());
        adapter = new InitSoundAdapter(new DispatchLambda(3, getBinding(), this));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().recyclerView.setAdapter(adapter);
        adapter.submitList(sounds);
        // Run once the list is in place, so next starts disabled unless a default comes already
        // selected.
        refreshSelection();
    }

    @Override
    public void setupListeners() {
        getBinding().nextText.setOnClickListener(view -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
    }

    public InitSoundAdapter soundAdapter() {
        return adapter;
    }

    /** Prepares the player for the raw sound, letting the previous one go. */
    public void initMediaPlayer(int soundRes) {
        releasePlayer();
        // MediaPlayer.create returns null when the resource cannot be prepared, so mediaPlayer may
        // be null after this call.
        mediaPlayer = MediaPlayer.create(this, soundRes);
    }

    /** "Next" can be tapped once a sound is chosen. */
    public void refreshSelection() {
        boolean chosen = false;
        for (Alarm sound : sounds) {
            // An OR over all flags: one selected sound is enough, and an empty list leaves next
            // disabled.
            chosen |= sound.selected;
        }
        getBinding().nextText.setEnabled(chosen);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled after release, so a second call, as from onDestroy after a pick, does
            // nothing.
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the base teardown runs.
        releasePlayer();
        super.onDestroy();
    }
}
