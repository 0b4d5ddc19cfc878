package feature;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.HomeBinding;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;

import app.callbacks.DispatchLambda;
import app.home.HomeFragment;
import helper.PermissionHelper;
import kotlin.Unit;

/**
 * The home start button (kind 1): while detection runs it stops it; otherwise, with the
 * microphone, camera (and notification) permissions it counts down to detection, and without
 * them it asks, showing the "permission required" dialog when refused.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;
    public final HomeBinding binding;

    public BindingClickListener(int kind, HomeFragment fragment, HomeBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.context;
        if (context == null) {
            return;
        }
        if (fragment.isServiceRunning()) {
            context.stopService(new Intent(context, DontTouchMyPhoneService.class));
            binding.imgActive.setSelected(false);
            binding.tvActive.setText(fragment.getText(R.string.string_home_tap_to_active));
            binding.animTouchIt.setVisibility(View.VISIBLE);
            return;
        }
        HomeActivity activity = (HomeActivity) fragment.fragmentListener;
        PermissionHelper permissionHelper = fragment.permissionHelper;
        if (permissionHelper.hasPermissions(permissionHelper.permissions)) {
            activity.showCountDown();
            return;
        }
        permissionHelper.callback = () -> {
            activity.showCountDown();
            return Unit.INSTANCE;
        };
        permissionHelper.resultCallback = new DispatchLambda(fragment, 6);
        permissionHelper.request();
    }
}
