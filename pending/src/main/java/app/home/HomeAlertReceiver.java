package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.HomeBinding;

/**
 * HomeFragment's receivers: kind 0 hears that the pause screen stopped detection and resets the
 * start button; any other kind hears the charger being plugged or unplugged.
 */
public final class HomeAlertReceiver extends BroadcastReceiver {
    public final HomeFragment fragment;
    public final int kind;

    public HomeAlertReceiver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 0) {
            fragment.updateChargerStatus();
            return;
        }
        HomeBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        boolean running = fragment.isServiceRunning();
        binding.imgActive.setSelected(running);
        binding.tvActive.setText(fragment.getText(running ? R.string.string_home_tap_to_deactivate : R.string.string_home_tap_to_active));
        binding.animTouchIt.setVisibility(running ? View.GONE : View.VISIBLE);
    }
}
