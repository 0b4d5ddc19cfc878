/*
 * Covers the password settings screen, the new pattern or PIN screen and the lock-background
 * picker. Patterns and PINs are entered twice through LockInput, with the main looper idled
 * between tries so the screen can move on to confirmation. Each test then reads the stored
 * Password back from AppPrefs or checks the screen's message, phase or started intents. Results
 * from child screens are handed back by hand with receiveResult.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.FirstRunTest;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.background.LockedBackgroundActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import settings.AppPrefs;
import theme.PasswordThemes;
import ui.newpattern.PatternPhase;

/** The password settings, making a pattern or a PIN, and the lock background. */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {
    @Before
    public void freshPreferences() {
        // Clears the cached preferences so a password saved by one test is not seen by the next.
        AppPrefs.preferences = null;
    }

    /**
     * Opens the new-pattern screen for a fresh Password of the given type, passed in the
     * PASSWORD_OBJECT extra; the tests use 0 for a pattern and 1 for a PIN.
     */
    private static NewPatternActivity newPattern(int type) {
        Password password = new Password();
        password.type = type;
        Intent intent = new Intent().putExtra("PASSWORD_OBJECT", password);
        return Robolectric.buildActivity(NewPatternActivity.class, intent).setup().get();
    }

    @Test
    public void changedPatternIsSavedWithTheLockLeftOff() {
        // A stored pattern with the lock off; changing the pattern must not switch the lock on.
        Password off = new Password();
        off.enabled = Boolean.FALSE;
        off.pattern = "0125";
        AppPrefs.savePassword(off);
        PasswordActivity settings = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        settings.getBinding().changePassword.performClick();
        NewPatternActivity activity = FirstRunTest.next(settings, NewPatternActivity.class);
        // The same pattern is drawn twice with 400 ms between, the second as confirmation; cells
        // 0, 4, 8, 5 are stored in drawing order as "0485".
        LockInput.draw(activity.getBinding().patternLockView, 0, 4, 8, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        LockInput.draw(activity.getBinding().patternLockView, 0, 4, 8, 5);
        Password saved = AppPrefs.getPassword();
        assertEquals("0485", saved.pattern);
        assertEquals(0, saved.type);
        assertEquals(Boolean.FALSE, saved.enabled);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void mismatchedPatternOrPinIsRefused() {
        NewPatternActivity activity = newPattern(0);
        // The confirmation 2, 1, 0 reverses the first drawing, so it counts as a mismatch.
        LockInput.draw(activity.getBinding().patternLockView, 0, 1, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        LockInput.draw(activity.getBinding().patternLockView, 2, 1, 0);
        assertEquals(activity.getString(R.string.string_password_pattern_wrong), activity.getBinding().messageText.getText().toString());

        NewPatternActivity pinActivity = newPattern(1);
        // A PIN whose last two digits are swapped is refused the same way, and nothing has been
        // saved by either screen.
        LockInput.type(pinActivity.getBinding().pinLockView, "1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LockInput.type(pinActivity.getBinding().pinLockView, "1243");
        assertEquals(pinActivity.getString(R.string.string_password_pin_wrong), pinActivity.getBinding().messageText.getText().toString());
        assertNull(AppPrefs.getPassword());
    }

    @Test
    public void pinEnteredTwiceIsSavedWithoutTheResetPattern() {
        NewPatternActivity activity = newPattern(0);
        // A drawn pattern is discarded by Reset before switching to PIN, so the saved password has
        // a PIN, type 1 and no pattern.
        LockInput.draw(activity.getBinding().patternLockView, 0, 1, 2, 5);
        activity.getBinding().resetButton.performClick();
        activity.getBinding().typeButton.performClick();
        LockInput.type(activity.getBinding().pinLockView, "2580");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LockInput.type(activity.getBinding().pinLockView, "2580");
        Password saved = AppPrefs.getPassword();
        assertEquals("2580", saved.pin);
        assertEquals(1, saved.type);
        assertNull(saved.pattern);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typeResetAndBackgroundButtons() {
        NewPatternActivity activity = newPattern(0);
        LockInput.draw(activity.getBinding().patternLockView, 0, 1, 2);
        activity.getBinding().resetButton.performClick();
        // Reset returns the screen to the INPUT phase.
        assertEquals(PatternPhase.INPUT, activity.phase);
        activity.getBinding().typeButton.performClick();
        // The type button switches the password to type 1 and shows the PIN pad.
        assertEquals(1, activity.password.type);
        assertEquals(View.VISIBLE, activity.getBinding().pinLockView.getVisibility());

        activity.getBinding().backgroundButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The background picker is built from the intent the screen started, and tapping its first
        // row finishes it with a result.
        LockedBackgroundActivity background = Robolectric.buildActivity(LockedBackgroundActivity.class, started).setup().get();
        FirstRunTest.tapRow(background.recyclerView, 0);
        assertTrue(background.isFinishing());
        shadowOf(activity).receiveResult(started, shadowOf(background).getResultCode(), shadowOf(background).getResultIntent());
        // Once the picker's result is passed back, the root background is created from the first
        // theme's drawable.
        assertEquals(PasswordThemes.themes.get(0).drawableRes,
                shadowOf(activity.getBinding().rootLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void turningTheLockOnMakesAPasswordFirst() {
        ActivityController<PasswordActivity> controller = Robolectric.buildActivity(PasswordActivity.class).setup();
        PasswordActivity activity = controller.get();
        // Switching the lock on with no password starts the new-pattern screen.
        activity.getBinding().passwordSwitch.setChecked(true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPatternActivity.class.getName(), started.getComponent().getClassName());

        Password made = new Password();
        made.type = 1;
        made.pin = "1111";
        made.enabled = Boolean.TRUE;
        // Saves the password the new-pattern screen would have made, so the settings screen finds
        // a PIN after the OK result.
        AppPrefs.savePassword(made);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertTrue(activity.getBinding().typeContainer.<android.widget.RadioButton>findViewById(R.id.mChxPin).isChecked());

        // Choosing pattern, which has none yet, makes one.
        activity.getBinding().typeContainer.check(R.id.mChxPattern);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, next.<Password>getParcelableExtra("PASSWORD_OBJECT").type);
    }
}
