package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.alarm.AlarmListActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.flash.FlashActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.vibration.VibrationActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.volume.VolumeActivity;
import com.skydoves.powermenu.PowerMenu;

import premium.ResultHandler;

/**
 * The home rows: 0 remove ads, 1 the mode menu, 2 rate, 3 vibration, 4 flash, 5 ringtone (the
 * alarm sounds), 6 sound volume, 7 advanced settings, 8 intruders, 9 password.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.context;
        if (context == null) {
            return;
        }
        Class<?> screen;
        switch (kind) {
            case 0:
                ResultHandler.showPremiumOffering(fragment.activity, "home-remove-ads", -1);
                return;
            case 1:
                PowerMenu powerMenu = fragment.powerMenu;
                if (powerMenu != null) {
                    powerMenu.showAsDropDown(view);
                }
                return;
            case 2:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                return;
            case 3:
                screen = VibrationActivity.class;
                break;
            case 4:
                screen = FlashActivity.class;
                break;
            case 5:
                screen = AlarmListActivity.class;
                break;
            case 6:
                screen = VolumeActivity.class;
                break;
            case 7:
                screen = AdvanceSettingActivity.class;
                break;
            case 8:
                screen = IntruderActivity.class;
                break;
            default:
                screen = PasswordActivity.class;
                break;
        }
        fragment.startActivity(new Intent(context, screen));
    }
}
