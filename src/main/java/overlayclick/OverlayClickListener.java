/*
 * Handles the overlay permission screen's buttons. Kind 0 just closes the screen. Any other kind
 * finishes with RESULT_OK when the draw-over-apps permission is already held, or else opens that
 * setting for this package through the activity's launcher.
 */
package overlayclick;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.ui.overlay.OverlayPermissionActivity;

/** The overlay screen's buttons: kind 0 cancel, 1 allow (done once the permission is granted). */
public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayPermissionActivity activity;
    public final int kind;

    public OverlayClickListener(OverlayPermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else if (Settings.canDrawOverlays(activity)) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        } else if (activity.permissionLauncher != null) {
            // The "package:" URI opens the setting for this app rather than the full list of apps.
            activity.permissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
