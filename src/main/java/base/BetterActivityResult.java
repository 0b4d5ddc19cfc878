package base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * A launcher registered once per screen that starts a screen for its result and hands that
 * ActivityResult to the callback given with this launch.
 */
public final class BetterActivityResult implements ActivityResultCallback<ActivityResult> {
    private final ActivityResultLauncher<Intent> launcher;
    private ResultCallback callback;

    public BetterActivityResult(ActivityResultCaller caller) {
        // Registered in the constructor, so the owner must create this before it is started.
        launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
    }

    public void launch(Intent intent, ResultCallback resultCallback) {
        // Only one callback is held, so a second launch before the first result replaces the first
        // callback.
        callback = resultCallback;
        launcher.launch(intent);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ResultCallback resultCallback = callback;
        // Cleared before the call so each callback runs at most once. A result that arrives with
        // no callback is dropped.
        callback = null;
        if (resultCallback != null) {
            resultCallback.onActivityResult(result);
        }
    }
}
