/*
 * Drives the alarm-sound screens under Robolectric and checks what each step leaves behind. The
 * first test opens the alarm list from Home, checks which row is marked as the stored sound, backs
 * out of one detail screen and applies another. It then checks that the alarm the service plays
 * uses the applied sound. The second test serves a picked ringtone through a content provider that
 * has only a display name and walks through the audio permission request and the ringtone picker.
 * It checks that the sound's bytes land in the cache under that name.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.startup.InitializationProvider;

import com.lorvirio.donttouchmyphone.antithief.FirstRunTest;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.AlarmListBinding;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.lorvirio.donttouchmyphone.antithief.ui.alarm.AlarmListActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.File;

import app.home.HomeFragment;
import settings.AppPrefs;

/** The alarm list, the chosen sound (stored, and the one the alarm plays) and the ringtone pick. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSoundsTest {
    /**
     * Application used for strings, the content resolver's shadow and permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A picked ringtone served as content: no file path, only a display name. */
    public static class SoundProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME});
            // DATA is null, so no file path can be read from the row, and "bell.ogg" is the only
            // name on offer.
            cursor.addRow(new Object[]{null, "bell.ogg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Both static preference fields are cleared, because static fields outlive the per-test
        // application and would otherwise carry stored values between tests.
        prefs.AppPrefs.preferences = null;
        AppPrefs.preferences = null;
        // WorkManager, which the alarm's flash uses, starts through the app's startup provider.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvirio.donttouchmyphone.antithief.androidx-startup");
        // Every MediaPlayer source reports a 60000 ms duration with no preparation delay, so the
        // service's player can prepare and start without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Sets detect mode 4, creates and starts the service, fires the alarm and idles the main
     * looper so queued work runs before the player's shadow is read.
     */
    private ShadowMediaPlayer alarmPlayer() {
        AppPrefs.putInt("detect_mode", 4);
        DontTouchMyPhoneService service = Robolectric.buildService(DontTouchMyPhoneService.class).create().startCommand(0, 1).get();
        service.triggerAlarm();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(service.player);
    }

    @Test
    public void listFromHomeShowsTheStoredSoundAndTheChosenOneRings() {
        // Stores the alarm-clock name as the selection; the list below expects it at index 3.
        AppPrefs.putString("alarm_selected", app.getString(R.string.string_alarm_clock));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.mFmContent)).binding.viewRingTone.performClick();
        AlarmListActivity list = FirstRunTest.next(home, AlarmListActivity.class);
        // Six rows, with the custom-sound entry always first, so the stored sound sits at index 3
        // and the row at index 1 is unmarked.
        assertEquals(app.getString(R.string.string_custom_sound), list.alarms.get(0).name);
        assertEquals(6, list.alarms.size());
        assertTrue(list.alarms.get(3).selected);
        assertFalse(list.alarms.get(1).selected);

        // Leaving a detail screen by Back releases its player, and a RESULT_CANCELED result leaves
        // the list open.
        FirstRunTest.tapRow(list.recyclerView, 1);
        AlarmDetailActivity back = FirstRunTest.next(list, AlarmDetailActivity.class);
        back.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(back.isFinishing());
        assertNull(back.player);
        shadowOf(list).receiveResult(back.getIntent(), Activity.RESULT_CANCELED, null);
        assertFalse(list.isFinishing());

        FirstRunTest.tapRow(list.recyclerView, 2);
        AlarmDetailActivity siren = FirstRunTest.next(list, AlarmDetailActivity.class);
        // Apply sets the detail screen's result code, which is passed back by hand; the list then
        // finishes and the alarm plays the siren resource.
        siren.getBinding().applyButton.performClick();
        shadowOf(list).receiveResult(siren.getIntent(), shadowOf(siren).getResultCode(), null);
        assertTrue(list.isFinishing());
        assertEquals(R.raw.alarm_siren, alarmPlayer().getSourceResId());
    }

    @Test
    public void pickedRingtoneIsCopiedIntoTheDetailScreen() {
        Uri picked = Uri.parse("content://test.sounds/bell");
        Robolectric.setupContentProvider(SoundProvider.class, "test.sounds");
        // The resolver returns these three bytes for the picked URI, so the copy's length can be
        // checked.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        ((AlarmListBinding) list.getBinding()).mViewRingTone.performClick();
        // Tapping the custom-sound view first asks for audio permission rather than opening the
        // picker.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(list).getNextStartedActivity().getAction());
        String[] asked = shadowOf(list).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, asked[0]);
        shadowOf(app).grantPermissions(asked);
        // Grants the permission and delivers the result with 0, PackageManager.PERMISSION_GRANTED,
        // which lets the list go on to the picker.
        list.onRequestPermissionsResult(shadowOf(list).getLastRequestedPermission().requestCode, asked, new int[]{0});

        Intent picker = shadowOf(list).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        AlarmDetailActivity detail = FirstRunTest.next(list, AlarmDetailActivity.class);
        // The copy is named after the provider's display name inside the list's cache directory,
        // and it holds all 3 bytes.
        File copy = new File(list.getCacheDir(), "bell.ogg");
        assertEquals(copy.getAbsolutePath(), detail.alarm.path);
        assertEquals(3, copy.length());
    }
}
