/*
 * Builds one radio button per entry of SECONDS and preselects the stored count. When the user taps
 * a button, its value is saved under number_of_count_down_timer and the dialog closes.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvirio.donttouchmyphone.antithief.R;

import base.BaseActivity;
import settings.AppPrefs;

/**
 * The settings' timer dialog: picks how many seconds the countdown before detection lasts
 * (number_of_count_down_timer, read by CountDownDialog).
 */
public final class TimerDialog extends Dialog {
    private static final int[] SECONDS = {3, 5, 10, 15};

    public TimerDialog(BaseActivity activity) {
        super(activity, R.style.DialogTransparentFAB);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_timer);
        RadioGroup group = findViewById(R.id.mRadioTimer);
        // 5 seconds is used until a choice has been saved.
        int current = AppPrefs.getInt(5, "number_of_count_down_timer");
        for (int seconds : SECONDS) {
            RadioButton button = new RadioButton(getContext());
            // Each button's id is its number of seconds, so the checked id in the listener is the
            // value stored, and check(current) finds the saved choice directly.
            button.setId(seconds);
            button.setText(getContext().getString(R.string.string_setting_timer_seconds, seconds));
            group.addView(button);
        }
        // Checking before the listener is attached keeps this preselection from saving and
        // dismissing the dialog at once.
        group.check(current);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            AppPrefs.putInt("number_of_count_down_timer", checkedId);
            dismiss();
        });
    }
}
