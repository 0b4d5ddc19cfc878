/*
 * A full-screen dialog asks for a name for a new recording. OK with a name that is non-blank once
 * trimmed hides the keyboard in the recording activity and stops the recording. It then builds an
 * Alarm from the trimmed name and the recorded file's path and launches AlarmDetailActivity
 * through the activity's result launcher before dismissing. A blank name makes OK do nothing and
 * leaves the dialog open. Cancel only dismisses.
 */
package ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.record.ActivityRecord;

import record.FileNameListener;
import kotlin.text.StringsKt;

public final class FileNameDialog extends Dialog {
    /**
     * Gives access to the recording activity; if null, OK with a valid name only dismisses.
     */
    public final FileNameListener callback;
    public AppCompatEditText fileNameInput;
    public TextView okButton;
    public TextView cancelButton;
    public FileNameDialog(ActivityRecord activity, FileNameListener listener) {
        super(activity, R.style.DialogTransparentFAB);
        callback = listener;
    }
    @Override
    public final void dismiss() {
        super.dismiss();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_dialog_file_name);
        Window window = getWindow();
        if(window != null) {
            window.setLayout(-1, -1);
        }
        TextView titleText = (TextView) findViewById(R.id.mTvTitle);
        fileNameInput = (AppCompatEditText) findViewById(R.id.mEdtContent);
        okButton = (TextView) findViewById(R.id.mTvOK);
        cancelButton = (TextView) findViewById(R.id.mTvCancel);
        if(okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A null input becomes the string "null", which is not empty, so only a field
                    // that is empty once trimmed blocks OK.
                    if(!TextUtils.isEmpty(StringsKt.trim((CharSequence) String.valueOf(fileNameInput != null ? fileNameInput.getText() : null)))) {
                        FileNameListener callback = FileNameDialog.this.callback;
                        if(callback != null) {
                            // The saved name is trimmed, as the check above is.
                            String obj = StringsKt.trim((CharSequence) String.valueOf(fileNameInput != null ? fileNameInput.getText() : null)).toString();
                            ActivityRecord activityRecord = callback.activity;
                            // The content root's window token is needed to hide the keyboard; if
                            // the root is absent, the keyboard is left as it is.
                            View findViewById = activityRecord.findViewById(android.R.id.content);
                            if(findViewById != null) {
                                InputMethodManager inputMethodManager = (InputMethodManager) activityRecord.getSystemService(Context.INPUT_METHOD_SERVICE);
                                if(inputMethodManager != null) {
                                    inputMethodManager.hideSoftInputFromWindow(findViewById.getWindowToken(), 0);
                                }
                            }
                            int i = ActivityRecord.requestCode;
                            // Stops recording before recordPath is copied into the alarm.
                            activityRecord.stopRecording();
                            Alarm alarm = new Alarm();
                            alarm.name = obj;
                            alarm.path = activityRecord.recordPath;
                            // The alarm gets a fixed custom-sound icon and type 1, whatever name
                            // was typed.
                            alarm.iconRes = R.drawable.ic_sound_custom;
                            alarm.type = 1;
                            Intent h = new Intent(activityRecord, AlarmDetailActivity.class);
                            // The detail screen receives the alarm under the "alarm_detail" key.
                            h.putExtra("alarm_detail", alarm);
                            // Set before the launch, so it is already true when the detail screen
                            // starts.
                            activityRecord.isOpenDetail = true;
                            // The result callback is built with mode 2, the recording activity and
                            // the same intent that is launched.
                            androidx.fragment.app.DetailResultCallback resultCallback = new androidx.fragment.app.DetailResultCallback(2, activityRecord, h);
                            activityRecord.resultLauncher.launch(h, resultCallback);
                        }
                        // Reached only with a non-blank name; a blank one leaves the dialog open
                        // with no message.
                        FileNameDialog.this.dismiss();
                    }
                }
            });
        }
        if(cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FileNameDialog.this.dismiss();
                }
            });
        }
    }
}
