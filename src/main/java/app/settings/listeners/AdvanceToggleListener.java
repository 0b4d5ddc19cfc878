/*
 * Stores on/off toggles as booleans in the "clap_setting" preferences, with index choosing the
 * key: 0 for "lighting_screen_phone", 1 for "event_disable_press_power", 2 for
 * "alarm_exit_app_after_active", and any other value for "password_hide_draw_path". Unlike the
 * other settings listeners, it holds no activity reference and only writes. Nothing is read back
 * or acted on here.
 */
package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity;

import prefs.PrefsProvider;
import settings.AppPrefs;

public final class AdvanceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * The index is fixed per instance, so each toggle needs its own instance carrying its own
     * index.
     */
    public AdvanceToggleListener(int index) {
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (index) {
            case 0:
                int id = AdvanceSettingActivity.initToken;
                // Each case repeats the same lazy open of the shared preferences, so whichever
                // handler runs first creates it in private mode.
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences = AppPrefs.preferences;
                // If preferences stays null, the editor is null and this toggle change is not
                // saved.
                SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
                if (editor != null) {
                    editor.putBoolean("lighting_screen_phone", checked);
                }
                if (editor != null) {
                    // apply writes to disk asynchronously but is visible at once to later reads of
                    // the same preferences object in this process.
                    editor.apply();
                }
                break;

            case 1:
                int disableEventnId = AdvanceSettingActivity.initToken;
                if (AppPrefs.preferences == null) {
                    BaseApplication application2 = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences2 = AppPrefs.preferences;
                SharedPreferences.Editor editor2 = preferences2 != null ? preferences2.edit() : null;
                if (editor2 != null) {
                    // Same pattern as above, with only the key changed.
                    editor2.putBoolean("event_disable_press_power", checked);
                }
                if (editor2 != null) {
                    editor2.apply();
                }
                break;

            case 2:
                int onExitId = AdvanceSettingActivity.initToken;
                if (AppPrefs.preferences == null) {
                    BaseApplication application3 = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences3 = AppPrefs.preferences;
                SharedPreferences.Editor editor3 = preferences3 != null ? preferences3.edit() : null;
                if (editor3 != null) {
                    // Same pattern again for the exit-after-activation key.
                    editor3.putBoolean("alarm_exit_app_after_active", checked);
                }
                if (editor3 != null) {
                    editor3.apply();
                }
                break;

            // Any index other than 0, 1 or 2 lands here, so an unexpected index writes the
            // password key.
            default:
                int passID = PasswordActivity.initToken;
                if (AppPrefs.preferences == null) {
                    BaseApplication application4 = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences4 = AppPrefs.preferences;
                SharedPreferences.Editor editor4 = preferences4 != null ? preferences4.edit() : null;
                if (editor4 != null) {
                    editor4.putBoolean("password_hide_draw_path", checked);
                }
                if (editor4 != null) {
                    editor4.apply();
                }
                break;
        }
    }
}
