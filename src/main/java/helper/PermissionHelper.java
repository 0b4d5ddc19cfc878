package helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import u.SortMode;

/** Checks and asks for runtime permissions; the callback runs once all of them are granted. */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1001;
    public final Activity activity;
    public final Fragment fragment;
    public final String[] permissions;
    public final int requestCode;
    public SortMode mode = SortMode.PRIMARY;
    public Function0<?> callback;
    /** Told true when a permission was refused. */
    public Function1<? super Boolean, ?> resultCallback;

    public PermissionHelper(Activity activity, String[] permissions) {
        this.activity = activity;
        this.fragment = null;
        this.permissions = permissions;
        this.requestCode = REQUEST_CODE;
    }

    /** A helper for a fragment's screen, answering results that carry the fragment's request code. */
    public PermissionHelper(Fragment fragment, String[] permissions, int requestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public Context getContext() {
        return activity != null ? activity : fragment.getContext();
    }

    public boolean hasPermissions(String[] wanted) {
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void applyMode(SortMode mode) {
        this.mode = mode;
    }

    public void request() {
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != this.requestCode || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                if (resultCallback != null) {
                    resultCallback.invoke(true);
                }
                return;
            }
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
