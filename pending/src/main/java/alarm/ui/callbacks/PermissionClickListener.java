package alarm.ui.callbacks;

import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.ui.alarm.AlarmListActivity;

import helper.PermissionHelper;

/**
 * Opens the ringtone picker when the required permissions are already held, and otherwise goes
 * down the permission-request path.
 */
public final class PermissionClickListener implements View.OnClickListener {
    // selects which view this listener was created for
    public final int kind;
    public final AlarmListActivity activity;

    public PermissionClickListener(AlarmListActivity alarmListActivity, int kind) {
        this.kind = kind;
        this.activity = alarmListActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AlarmListActivity alarmListActivity = this.activity;
        switch (kind) {
            case 0: {
                int defaultValue = AlarmListActivity.DEFAULT_VALUE;
                String[] permissions = alarmListActivity.getRequiredPermissions();
                PermissionHelper permissionHelper = alarmListActivity.permissionHelper;
                // A missing permission helper counts as not granted, so the request path is taken
                // instead of throwing.
                boolean granted = permissionHelper != null && permissionHelper.hasPermissions(permissions);
                if (!granted) {
                    // The picker is not opened on this path.
                    alarmListActivity.registerPermissionCallback();
                } else {
                    alarmListActivity.launchRingtonePicker();
                }
                return;
            }
            default: {
                int defaultValue = AlarmListActivity.DEFAULT_VALUE;
                String[] permissions = alarmListActivity.getRequiredPermissions();
                PermissionHelper permissionHelper = alarmListActivity.permissionHelper;
                boolean granted = permissionHelper != null && permissionHelper.hasPermissions(permissions);
                if (!granted) {
                    alarmListActivity.registerPermissionCallback();
                } else {
                    alarmListActivity.launchRingtonePicker();
                }
                return;
            }
        }
    }
}
