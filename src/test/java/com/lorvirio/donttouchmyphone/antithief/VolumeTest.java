/*
 * Taps the home sound row, waits for the volume screen and checks that its bar shows the music
 * stream volume after the volume observer is called by hand.
 */
package com.lorvirio.donttouchmyphone.antithief;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;

import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.volume.VolumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment;

/** The home row opens the volume screen, whose bar follows the music stream's volume. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
    @Test
    public void volumeBarFollowsTheMusicVolume() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.mFmContent)).binding.viewSound.performClick();
        VolumeActivity volume = FirstRunTest.next(home, VolumeActivity.class);
        AudioManager audio = volume.getSystemService(AudioManager.class);
        // Flags 0 changes the volume without showing system UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // The observer is called directly, not left to a system settings change, so the bar
        // updates at once.
        volume.volumeObserver.onChange(false);
        assertEquals(7, volume.getBinding().volumeBar.getProgress());
    }
}
