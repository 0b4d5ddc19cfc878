/*
 * Turns a click on one settings row into an action chosen by an integer code fixed at
 * construction. SettingsFragment creates one listener per row, passing itself and the code.
 * onClick then uses the fragment's activity, its fragmentActivity context or its baseActivity to
 * open the premium offer, start an activity or show the timer dialog. The timer dialog is stored
 * back on the fragment, so the fragment can dismiss it when its view is destroyed.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageHomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity;

import dialogs.TimerDialog;

import premium.ResultHandler;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the premium offer, 1 advanced settings, 2 password
     * and 3 language. Any other value, such as the 4 the fragment passes for the timer row, falls
     * to the default branch and shows the timer dialog.
     */
    public final int action;
    public final SettingsFragment fragment;


    public SettingsClickListener(SettingsFragment fragment, int action){
        this.action=action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
       switch(action){

           case 0:
               final int h = SettingsFragment.REQUEST_CODE;
               SettingsFragment settingsFragment = this.fragment;
               FragmentActivity activity = settingsFragment.getActivity();
               // getActivity() is null while the fragment is not attached to an activity, so in
               // that case the offer is skipped and the click does nothing.
               if (activity != null) {
                   ResultHandler.getInstance();
                   ResultHandler.showPremiumOffering(activity, "settings-fragment-premium", -1);
                   break;
               } else {
                   break;
               }

            case 1:
                final int i = SettingsFragment.REQUEST_CODE;
                SettingsFragment settingsFragment3 = this.fragment;
                settingsFragment3.startActivity(new Intent(settingsFragment3.fragmentActivity, AdvanceSettingActivity.class));
                break;

            case 2:
                final int k = SettingsFragment.REQUEST_CODE;
                SettingsFragment settingsFragment2 = this.fragment;
                settingsFragment2.startActivity(new Intent(settingsFragment2.fragmentActivity, PasswordActivity.class));
                break;

            case 3:
                final int j = SettingsFragment.REQUEST_CODE;
                SettingsFragment settingsFragment4 = this.fragment;
                settingsFragment4.startActivity(new Intent(settingsFragment4.fragmentActivity, LanguageHomeActivity.class));
                break;

            default:
                final int l = SettingsFragment.REQUEST_CODE;
                BaseActivity baseActivity = this.fragment.baseActivity;
                SettingsFragment settingsFragment5 = this.fragment;
                if (baseActivity != null) {
                    // Stored on the fragment rather than in a local so that onDestroyView can
                    // dismiss it; each click builds a new dialog and overwrites the previous
                    // reference.
                    settingsFragment5.dialog = new TimerDialog(baseActivity);
                    try {
                        settingsFragment5.dialog.show();
                        break;
                    } catch (Exception e) {
                        BaseActivity.Companion.getTag();
                        e.getMessage();
                        break;
                    }
                } else {
                    break;
                }
           }

    }
}
