/*
 * Wraps runtime permission checks and requests around either a fragment or an activity. request()
 * goes through the fragment when one was given, otherwise through the activity with REQUEST_CODE.
 * Answers come back through onRequestPermissionsResult or handleResult. Each filters by request
 * code and runs callback only when every permission was granted, and handleResult also reports the
 * outcome to resultCallback. Both callbacks must be assigned before request() for an answer to
 * reach them.
 */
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
    public final String[] permissions;
    public SortMode mode = SortMode.PRIMARY;
    public Function0<?> callback;

    /** The fragment that asks (its onRequestPermissionsResult hands the result to handleResult). */
    public Fragment fragment;
    public int requestCode = REQUEST_CODE;
    /** Told whether every permission was granted, after each answer. */
    public Function1<Object, ?> resultCallback;

    public PermissionHelper(Fragment fragment, String[] permissions, int requestCode) {
        this(fragment.requireActivity(), permissions);
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public PermissionHelper(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /**
     * Stops at the first permission not granted; an empty array counts as all granted.
     */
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

    @SuppressWarnings("deprecation")
    public void request() {
        // With a fragment, the request carries this helper's requestCode so handleResult accepts
        // the answer; the activity path always uses REQUEST_CODE.
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        // Answers with another code are ignored, as are empty results, which arrive when the
        // request was interrupted.
        if (requestCode != REQUEST_CODE || grantResults.length == 0) {
            return;
        }
        // A single denial ends here without calling callback.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** The fragment's answer: runs the callback when all were granted, and tells resultCallback. */
    public void handleResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        // Starting from length > 0 makes an empty answer count as not granted: {GRANTED, DENIED}
        // ends false and {} ends false.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted && callback != null) {
            callback.invoke();
        }
        // resultCallback hears every matching answer, granted or not, after callback has run.
        if (resultCallback != null) {
            resultCallback.invoke(allGranted);
        }
    }

    public Context getContext() {
        return activity;
    }
}
