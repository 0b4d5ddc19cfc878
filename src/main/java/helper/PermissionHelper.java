package helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import u.SortMode;

/** Checks and asks for runtime permissions; the callback runs once all of them are granted. */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1001;
    public final Activity activity;
    public final String[] permissions;
    public SortMode mode = SortMode.PRIMARY;
    public Function0<?> callback;

    public PermissionHelper(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public boolean hasPermissions(String[] wanted) {
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void applyMode(SortMode mode) {
        this.mode = mode;
    }

    public void request() {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != REQUEST_CODE || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
