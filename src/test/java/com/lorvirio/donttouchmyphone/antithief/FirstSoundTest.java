/*
 * Checks the first-run sound picker in Robolectric: a click on the second list row marks that
 * sound alone as selected, saves it to the "clap_setting" preferences and enables "next"; a click
 * on "next" then starts the home screen and finishes the picker.
 */
package com.lorvirio.donttouchmyphone.antithief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.initsound.InitSoundFristActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first sound: a pick selects that sound alone and stores it; "next" opens home. */
@RunWith(RobolectricTestRunner.class)
public class FirstSoundTest {
    @Test
    public void pickingASoundStoresItAndNextOpensHome() {
        // Static fields outlive each test under Robolectric, while the application is rebuilt for
        // every test, so the preferences field is cleared before the activity reads it.
        settings.AppPrefs.preferences = null;
        InitSoundFristActivity sound = Robolectric.buildActivity(InitSoundFristActivity.class).setup().get();
        // No sound has been picked yet, so "next" starts out disabled.
        assertFalse(sound.getBinding().nextText.isEnabled());

        // The RecyclerView only has view holders after a layout pass, so the main looper is
        // drained first; without this, findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        sound.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Alarm picked = sound.sounds.get(1);
        for (Alarm alarm : sound.sounds) {
            // Compares by identity, so exactly one entry, the clicked one, may have selected set
            // to true.
            assertEquals(alarm == picked, alarm.selected);
        }
        // From here on, the name settings means this local SharedPreferences and not the settings
        // package, so a later settings.AppPrefs call in this method would not resolve.
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("clap_setting", 0);
        // The picked sound's soundRes is stored as a string under alarm_name, and its name under
        // alarm_selected.
        assertEquals(String.valueOf(picked.soundRes), settings.getString("alarm_name", null));
        assertEquals(picked.name, settings.getString("alarm_selected", null));
        assertTrue(sound.getBinding().nextText.isEnabled());

        sound.getBinding().nextText.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(sound).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sound.isFinishing());
    }
}
