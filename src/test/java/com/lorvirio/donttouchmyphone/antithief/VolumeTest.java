package com.lorvirio.donttouchmyphone.antithief;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;

import com.lorvirio.donttouchmyphone.antithief.ui.volume.VolumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job F7: the volume bar follows the music stream's volume. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
    @Test
    public void volumeBarFollowsTheMusicVolume() {
        VolumeActivity volume = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        AudioManager audio = volume.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        volume.volumeObserver.onChange(false);
        assertEquals(7, volume.getBinding().volumeBar.getProgress());
    }
}
