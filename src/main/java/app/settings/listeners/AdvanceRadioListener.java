/*
 * Handles radio-group changes on the advanced settings screen. Index 0 means the vibration pattern
 * group and any other index the flash pattern group. Each branch maps the checked button id to a
 * number and stores it in the "clap_setting" shared preferences. For vibration, the stored type is
 * then read back, turned into a repeating VibrationEffect kept on the activity, and played at once
 * on the activity's vibrator. For flash, when "flash_active" is true, work tagged for
 * FlashCallWorker is cancelled and a new one-time request is enqueued so the worker runs with the
 * new type.
 */
package app.settings.listeners;

import android.content.SharedPreferences;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.RadioGroup;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.worker.FlashCallWorker;

import base.BaseActivity;
import params.DefaultParams;
import prefs.PrefsProvider;
import kotlin.jvm.internal.Intrinsics;
import settings.AppPrefs;

public final class AdvanceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AdvanceSettingActivity activity;
    /**
     * Chooses the group handled: 0 for vibration, any other value for flash. It is fixed at
     * construction.
     */
    public final int index;

    public AdvanceRadioListener(AdvanceSettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (index) {
            case 0: {
                int code = AdvanceSettingActivity.initToken;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A shared static from BaseActivity whose prepare method is called before every
                // preference write and every effect build below.
                DefaultParams preferences = BaseActivity.defaultParams;
                SharedPreferences.Editor editor;
                SharedPreferences.Editor editor2;
                SharedPreferences.Editor editor3;
                SharedPreferences.Editor editor4;
                // Vibration ids map in order: default to 0, strong to 1, heart to 2, tick to 3.
                if (checkedId == R.id.mChxDefaultVibrate) {
                    preferences.prepare();
                    // AppPrefs.preferences is opened lazily. Whichever handler runs first opens
                    // "clap_setting" in mode 0 (MODE_PRIVATE), and later handlers reuse that
                    // object.
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences2 = AppPrefs.preferences;
                    // If preferences is still null, no editor is made and nothing is stored for
                    // this choice.
                    editor4 = preferences2 != null ? preferences2.edit() : null;
                    if (editor4 != null) {
                        editor4.putInt("vibration_type", 0);
                    }
                    if (editor4 != null) {
                        // apply updates the in-memory values at once and writes to disk
                        // asynchronously, so the getInt below already sees the new type.
                        editor4.apply();
                    }
                } else if (checkedId == R.id.mChxStrongVibrate) {
                    preferences.prepare();
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences2 = AppPrefs.preferences;
                    editor3 = preferences2 != null ? preferences2.edit() : null;
                    if (editor3 != null) {
                        editor3.putInt("vibration_type", 1);
                    }
                    if (editor3 != null) {
                        editor3.apply();
                    }
                } else if (checkedId == R.id.mChxHeartVibrate) {
                    preferences.prepare();
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences2 = AppPrefs.preferences;
                    editor2 = preferences2 != null ? preferences2.edit() : null;
                    if (editor2 != null) {
                        editor2.putInt("vibration_type", 2);
                    }
                    if (editor2 != null) {
                        editor2.apply();
                    }
                } else {
                    // An id outside the four vibration buttons returns before anything is stored
                    // or played.
                    if (checkedId != R.id.mChxTickVibrate) {
                        return;
                    }
                    preferences.prepare();
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences2 = AppPrefs.preferences;
                    editor = preferences2 != null ? preferences2.edit() : null;
                    if (editor != null) {
                        editor.putInt("vibration_type", 3);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences2 = AppPrefs.preferences;
                // Reads back the value just written rather than reusing the branch's number. A
                // missing key gives 0, and null preferences give null, which matches no case
                // below.
                Integer vibrationType = preferences2 != null ? Integer.valueOf(preferences2.getInt("vibration_type", 0)) : null;
                preferences.prepare();

                if (vibrationType != null && vibrationType == 0) {
                    preferences.prepare();
                    // Timings alternate off and on in milliseconds, starting with off: wait 1500,
                    // buzz 800, wait 800, buzz 800. Repeat index 0 loops from the start.
                    VibrationEffect vibrationEffect1 = VibrationEffect.createWaveform(new long[]{1500, 800, 800, 800}, 0);
                    Intrinsics.checkNotNullExpressionValue(vibrationEffect1, "createWaveform(vibrationPattern, 0)");
                    this.activity.vibrationEffect = vibrationEffect1;
                } else if (vibrationType != null && vibrationType == 1) {
                    preferences.prepare();
                    // Amplitudes pair with the timings: 0 for off segments and 255 (maximum) for
                    // on segments. This gives full-strength buzzes of 600, 600, 800 and 1000 ms
                    // separated by 200 ms gaps, looping.
                    VibrationEffect vibrationEffect2 = VibrationEffect.createWaveform(new long[]{0, 600, 200, 600, 200, 800, 200, 1000}, new int[]{0, 255, 0, 255, 0, 255, 0, 255}, 0);
                    Intrinsics.checkNotNullExpressionValue(vibrationEffect2, "createWaveform(vibration\u2026, vibrationAmplitudes, 0)");
                    this.activity.vibrationEffect = vibrationEffect2;
                } else if (vibrationType != null && vibrationType == 2) {
                    preferences.prepare();
                    // A 100 ms pulse, a 1000 ms pause and a 300 ms pulse, looping from the start.
                    VibrationEffect vibrationEffect3 = VibrationEffect.createWaveform(new long[]{0, 100, 1000, 300}, 0);
                    Intrinsics.checkNotNullExpressionValue(vibrationEffect3, "createWaveform(vibrationPattern, 0)");
                    this.activity.vibrationEffect = vibrationEffect3;
                } else if (vibrationType != null && vibrationType == 3) {
                    preferences.prepare();
                    // Nine timings, so the even-indexed last entry is a 100 ms off segment before
                    // the loop restarts at index 0.
                    VibrationEffect vibrationEffect4 = VibrationEffect.createWaveform(new long[]{0, 100, 1000, 300, 200, 100, 500, 200, 100}, 0);
                    Intrinsics.checkNotNullExpressionValue(vibrationEffect4, "createWaveform(vibrationPattern, 0)");
                    this.activity.vibrationEffect = vibrationEffect4;
                }
                // With a null vibrator nothing plays. If the vibrator exists but no effect was
                // ever set, because the stored type was outside 0–3 or unreadable, an
                // uninitialized-property exception is thrown.
                Vibrator vibrator = this.activity.vibrator;
                if (vibrator != null) {
                    VibrationEffect vibrationEffect5 = this.activity.vibrationEffect;
                    if (vibrationEffect5 != null) {
                        // The effect repeats from index 0, so it keeps playing until the vibrator
                        // is cancelled, as the vibrate switch handler does when turned off.
                        vibrator.vibrate(vibrationEffect5);

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                        throw null;
                    }
                }
                break;
            }

            default: {
                int code2 = AdvanceSettingActivity.initToken;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DefaultParams defaultParams1 = BaseActivity.defaultParams;
                SharedPreferences.Editor editor5;
                SharedPreferences.Editor editor6;
                SharedPreferences.Editor editor7;
                // Flash ids map as default to 0, disco to 1 and SOS to 2. Any other id returns
                // without writing or restarting anything.
                if (checkedId == R.id.mChxDefault) {
                    defaultParams1.prepare();
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences2 = AppPrefs.preferences;
                    editor7 = preferences2 != null ? preferences2.edit() : null;
                    if (editor7 != null) {
                        editor7.putInt("flash_type", 0);
                    }
                    if (editor7 != null) {
                        editor7.apply();
                    }
                } else if (checkedId == R.id.mChxDisco) {
                    defaultParams1.prepare();
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences2 = AppPrefs.preferences;
                    editor6 = preferences2 != null ? preferences2.edit() : null;
                    if (editor6 != null) {
                        editor6.putInt("flash_type", 1);
                    }
                    if (editor6 != null) {
                        editor6.apply();
                    }
                } else {
                    if (checkedId != R.id.mChxSOS) {
                        return;
                    }
                    defaultParams1.prepare();
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences2 = AppPrefs.preferences;
                    editor5 = preferences2 != null ? preferences2.edit() : null;
                    if (editor5 != null) {
                        editor5.putInt("flash_type", 2);
                    }
                    if (editor5 != null) {
                        editor5.apply();
                    }
                }
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences3 = AppPrefs.preferences;
                // A missing key counts as active because the default is true. Null preferences
                // give null, which skips the restart.
                Boolean valueOf = preferences3 != null ? Boolean.valueOf(preferences3.getBoolean("flash_active", true)) : null;
                if (Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
                    // Restart the flash worker with the newly selected flash type.
                    WorkManager.getInstance(this.activity).cancelAllWorkByTag("FlashCallWorker_TAG");
                    OneTimeWorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(FlashCallWorker.class);
                    // This tag is what cancelAllWorkByTag matches, both here and in the flash
                    // switch handler, so all three strings must stay identical.
                    workRequest.addTag("FlashCallWorker_TAG");

                    OneTimeWorkRequest workRequest1 = workRequest.build();
                    WorkManager.getInstance(this.activity).enqueue(workRequest1);
                    break;
                }
                break;
            }
        }
    }
}
