/*
 * A full-screen countdown dialog is shown from the home screen. It reads the number of seconds
 * from the "clap_setting" preferences, starts a mode-0 ActionCountDownTimer that writes the
 * seconds left into timeView, and on finish that timer dismisses this dialog and opens the next
 * screen. dismiss always cancels the timer first, so a closed dialog never gets further ticks or a
 * late finish.
 */
package ui.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;

import java.util.Locale;

import home.HomeListener;
import settings.AppPrefs;
import prefs.PrefsProvider;

public final class CountDownDialog extends Dialog {
    public ActionCountDownTimer timer;
    public final HomeListener host;
    public TextView timeView;
    public TextView titleView;
    public CountDownDialog(HomeActivity homeActivity, HomeListener listener) {
        super(homeActivity, R.style.DialogTransparentFAB);
        this.host = listener;
    }
    @Override
    public final void dismiss() {
        // Also reached from the timer's own finish path; cancelling a finished timer is harmless
        // there.
        ActionCountDownTimer countDownTimer = this.timer;
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_dialog_count_down);
        Window window = getWindow();
        if(window != null) {
            window.setLayout(-1, -1);
        }
        titleView = (TextView) findViewById(R.id.mTvTitle);
        timeView = (TextView) findViewById(R.id.mTvTime);
        String format = PrefsProvider.format(
                new Object[]{getContext().getString(R.string.string_alert_not_turn_off_screen)}, 1, Locale.getDefault(), "%s.", "format(...)");
        if(titleView != null) {
            titleView.setText(format);
        }
        // Opens the shared preferences lazily, in case no other code has done so yet.
        if(AppPrefs.preferences == null) {
            BaseApplication app = BaseApplication.instance;
            AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
        }
        Integer num = null;
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        if(sharedPreferences != null) {
            // Defaults to 5 when the key has never been saved.
            num = Integer.valueOf(sharedPreferences.getInt("number_of_count_down_timer", 5));
        }
        if(num != null) {
            // One extra second is added so the first tick shows the full count: 5 gives 6000 ms,
            // the first tick arrives just under 6000 ms, and it shows 5.
            long j = (num.intValue() + 1) * 1000L;
            ActionCountDownTimer countDownInterval = new ActionCountDownTimer(this, j, 0);
            this.timer = countDownInterval;
            countDownInterval.start();
        }
    }
}
