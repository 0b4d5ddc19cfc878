/*
 * Records a sound, then names it in a dialog that rejects an empty name. The saved recording opens
 * in the detail screen as a type 1 alarm with the trimmed name and the recording's path, and an OK
 * from the detail screen closes the record screen with OK too.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.record.ActivityRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Record a sound, name it (an empty name is refused) and open it in the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordSoundTest {
    @Test
    public void recordingIsNamedAndOpenedInTheDetailScreen() {
        ActivityRecord record = Robolectric.buildActivity(ActivityRecord.class).setup().get();
        // The first click starts recording and relabels the button to save.
        record.getBinding().recordButton.performClick();
        assertEquals(record.getString(R.string.string_record_save), record.getBinding().recordButton.getText().toString());
        // The second click stops recording and opens the naming dialog.
        record.getBinding().recordButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK with an empty name keeps the dialog open and starts nothing.
        dialog.findViewById(R.id.mTvOK).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(record).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.mEdtContent)).setText(" My rec ");
        dialog.findViewById(R.id.mTvOK).performClick();
        Intent detail = shadowOf(record).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), detail.getComponent().getClassName());
        Alarm alarm = detail.getParcelableExtra("alarm_detail");
        assertEquals("My rec", alarm.name);
        // The recording becomes a type 1 alarm pointing at recordPath, and the button goes back to
        // its start label.
        assertEquals(1, alarm.type);
        assertEquals(record.recordPath, alarm.path);
        assertEquals(record.getString(R.string.string_record_start), record.getBinding().recordButton.getText().toString());

        // An OK from the detail screen is passed on as the record screen's own result, and the
        // record screen finishes.
        shadowOf(record).receiveResult(detail, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        assertTrue(record.isFinishing());
    }
}
