/*
 * Robolectric tests of UnLockActivity against a password saved before each test: pattern 0246,
 * intruder capture on, at most three attempts. LockInput draws dots on the pattern view or types
 * keys into the pin view, and the tests read retryCount, the message text and the activity result.
 * The photo tests hand bytes straight to IntruderPhotoCallback with cameraState set to TAKING.
 * They then wait for saving to end and read the intruderPath and hasIntruder fields written back
 * to the password.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.lorvirio.donttouchmyphone.antithief.FirstRunTest;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import app.intruder.CaptureState;
import app.intruder.IntruderPhotoCallback;
import app.status.LoaderStatus;
import settings.AppPrefs;
import storage.FolderType;

/** Unlocking with the saved pattern or PIN, and the intruder photo of wrong tries. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    @Before
    public void savedPattern() {
        // This is cleared so the password is saved into fresh preferences, not ones left by an
        // earlier test.
        AppPrefs.preferences = null;
        Password password = new Password();
        password.enabled = Boolean.TRUE;
        // The pattern is stored as dot indices in draw order; the correct draw below is 0, 2, 4,
        // 6.
        password.pattern = "0246";
        password.captureIntruder = Boolean.TRUE;
        password.maxAttempts = 3;
        AppPrefs.savePassword(password);
    }

    private static UnLockActivity unlock() {
        return Robolectric.buildActivity(UnLockActivity.class, new Intent().putExtra("DATA_DETAIL", 1)).setup().get();
    }

    @Test
    public void wrongPatternCountsThenRightOneUnlocks() {
        UnLockActivity activity = unlock();
        // Dots 0, 1, 2 differ from 0246, so retryCount goes from 0 to 1 and the wrong-pattern
        // message is shown.
        LockInput.draw(activity.getBinding().patternLockView, 0, 1, 2);
        assertEquals(1, activity.retryCount);
        assertEquals(activity.getString(R.string.string_password_pattern_wrong), activity.getBinding().messageText.getText().toString());
        // Advancing the main looper 300 ms runs what the screen posted after the wrong draw,
        // before the right pattern is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LockInput.draw(activity.getBinding().patternLockView, 0, 2, 4, 6);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPinCountsThenRightOneUnlocks() {
        Password password = AppPrefs.getPassword();
        // Type 1 is used here with the pin field, while the pattern and intruder settings saved
        // earlier are kept.
        password.type = 1;
        password.pin = "1234";
        AppPrefs.savePassword(password);
        UnLockActivity activity = unlock();
        LockInput.type(activity.getBinding().pinView, "1111");
        assertEquals(1, activity.retryCount);
        assertEquals(activity.getString(R.string.string_password_pin_wrong), activity.getBinding().messageText.getText().toString());
        // A wrong PIN also makes the activity's vibrator vibrate.
        assertTrue(shadowOf(activity.vibrator).isVibrating());
        LockInput.type(activity.getBinding().pinView, "\u232b\u232b\u232b\u232b1234");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void intruderPhotoIsSavedTurnedAndRecorded() throws Exception {
        UnLockActivity activity = unlock();
        // The source image is 40 wide and 20 tall, while the saved file must be 20 wide and 40
        // tall: a quarter turn.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The state is set as though a picture were being taken, and the loop below waits for it
        // to return to IDLE.
        activity.cameraState = CaptureState.TAKING;
        new IntruderPhotoCallback(activity).onPictureTaken(jpeg.toByteArray(), null);
        // Polls at most 100 times, 20 ms apart (about 2 s), idling the main looper each time so
        // posted work can run and cameraState can reach IDLE.
        for (int i = 0; i < 100 && activity.cameraState != CaptureState.IDLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String path = AppPrefs.getPassword().intruderPath;
        // intruderPath holds a full file path that BitmapFactory.decodeFile can open.
        assertTrue(path.endsWith(".jpeg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // hasIntruder is a Boolean that stays null until a photo is recorded, as the failure test
        // shows.
        assertEquals(Boolean.TRUE, AppPrefs.getPassword().hasIntruder);
    }

    @Test
    public void photoThatCannotBeWrittenRecordsNoPath() throws Exception {
        UnLockActivity activity = unlock();
        // A file where the intruders folder belongs: the photo has nowhere to go.
        new File(activity.getExternalFilesDir(null), FolderType.INTRUDERS.folderName).createNewFile();
        activity.cameraState = CaptureState.TAKING;
        // The three bytes are not a JPEG, and the save still has to finish.
        new IntruderPhotoCallback(activity).onPictureTaken(new byte[] {1, 2, 3}, null);
        // Waits until the loader task reaches FINISHED instead of polling cameraState.
        FirstRunTest.idleUntil(() -> activity.task.status == LoaderStatus.FINISHED);
        // When the save fails, neither field is written, so both stay null.
        assertNull(AppPrefs.getPassword().intruderPath);
        assertNull(AppPrefs.getPassword().hasIntruder);
    }
}
