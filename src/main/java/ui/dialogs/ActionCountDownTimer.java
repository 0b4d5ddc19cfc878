/*
 * One CountDownTimer class serves five screens, ticking once a second and choosing its tick and
 * finish behavior by mode, with target cast to the class that mode expects. Mode 0 shows whole
 * seconds left in a CountDownDialog, then dismisses it and opens Start2Activity from the home
 * screen. Mode 1 cancels itself once its service is destroyed, or otherwise finishes the service.
 * Mode 2 broadcasts a stop-detect action each second and, at the end, stops playback and restores
 * the play button. Mode 3 shows seconds on the start screen, then returns RESULT_OK and closes it.
 * Any other mode shows hh:mm:ss on the relaunch screen and closes it.
 */
package ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.start.Start2Activity;
import com.lorvirio.donttouchmyphone.antithief.ui.start.StartActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityAlarmDetailBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityStartBinding;
import home.HomeListener;
import logging.AppLog;

public final class ActionCountDownTimer extends CountDownTimer {
    // 0: count-down dialog, 1: service, 2: alarm detail, 3: start screen, otherwise: relaunch offer
    public final int mode;
    /**
     * Must be an instance of the class its mode casts to, because every branch casts without
     * checking and a mismatch throws ClassCastException.
     */
    public final Object target;
    public ActionCountDownTimer(long millisInFuture, AppCompatActivity activity, int i) {
        // A 1000 ms interval means onTick runs about once a second with the time still left.
        super(millisInFuture, 1000);
        this.mode = i;
        this.target = activity;
    }
    public ActionCountDownTimer(Object target, long millisInFuture, int i) {
        super(millisInFuture, 1000);
        this.mode = i;
        this.target = target;
    }
    @Override
    public final void onFinish() {
        switch(this.mode) {
            case 0:
                AppLog.logger.log();
                CountDownDialog countDownDialog = (CountDownDialog) this.target;
                countDownDialog.dismiss();
                HomeListener listener = countDownDialog.host;
                if(listener != null) {
                    HomeActivity homeActivity = listener.activity;
                    // Skips opening the next screen if the home activity is already closing.
                    if(!homeActivity.isFinishing()) {
                        Context context = homeActivity;
                        homeActivity.startActivity(new Intent(context, (Class<?>) Start2Activity.class));
                    }
                }
                break;
            case 1:
                DontTouchMyPhoneService.logger.log();
                DontTouchMyPhoneService m = (DontTouchMyPhoneService) this.target;
                DontTouchMyPhoneService.finishService(m);
                break;
            case 2:
                AppLog.logger.log();
                AlarmDetailActivity alarmDetailActivity = (AlarmDetailActivity) this.target;
                int i = AlarmDetailActivity.defaultSoundId;
                alarmDetailActivity.stopPlayback();
                alarmDetailActivity.getBinding().playButton.setVisibility(View.VISIBLE);
                alarmDetailActivity.getBinding().stopButton.setVisibility(View.INVISIBLE);
                alarmDetailActivity.getBinding().animationView.pauseAnimation();
                break;
            case 3:
                AppLog.logger.log();
                StartActivity startActivity = (StartActivity) this.target;
                int i2 = StartActivity.defaultMode;
                // Returns the original intent to the caller.
                startActivity.setResult(Activity.RESULT_OK, startActivity.getIntent());
                startActivity.finish();
                break;
            default:
                ((RelaunchPremiumActivity) this.target).finish();
        }
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        switch(this.mode) {
            case 0:
                AppLog.logger.log();
                // Whole seconds, rounded down: 4,999 ms left shows 4.
                long l = millisUntilFinished / 1000;
                TextView textView = ((CountDownDialog) this.target).timeView;
                if(textView != null) {
                    textView.setText(String.valueOf(l));
                }
                break;
            case 1:
                DontTouchMyPhoneService.logger.log();
                if(((DontTouchMyPhoneService) this.target).isDestroyed) {
                    // CountDownTimer.cancel stops further ticks and keeps onFinish from running,
                    // so a destroyed service is not finished a second time.
                    cancel();
                }
                break;
            case 2:
                Intent intent = new Intent();
                AlarmDetailActivity alarmDetailActivity = (AlarmDetailActivity) this.target;
                intent.setPackage(alarmDetailActivity.getPackageName());
                // setPackage limits delivery of this broadcast to the app's own package.
                intent.setAction("action_stop_detect");
                alarmDetailActivity.sendBroadcast(intent);
                AppLog.logger.log();
                break;
            case 3:
                AppLog.logger.log();
                long l2 = millisUntilFinished / 1000;
                ((ActivityStartBinding) ((StartActivity) this.target).getBinding()).countDownText.setText(String.valueOf(l2));
                break;
            default:
                TextView m = ((RelaunchPremiumActivity) this.target).h;
                if(m != null) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Hours wrap at 24, so whole days are dropped: 90,061,000 ms (1 day, 1 h, 1
                    // min, 1 s) shows 01:01:01.
                    long hours = timeUnit.toHours(millisUntilFinished) % 24;
                    long minutes = timeUnit.toMinutes(millisUntilFinished) % 60;
                    long seconds = timeUnit.toSeconds(millisUntilFinished) % 60;
                    Object[] objArr = {hours, minutes, seconds};
                    String format = String.format("%02d:%02d:%02d", Arrays.copyOf(objArr, objArr.length));
                    m.setText(format);
                }
        }
    }
}
