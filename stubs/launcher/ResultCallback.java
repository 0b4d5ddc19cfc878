// Stand-in for an activity-result helper's callback: hands the result to the listener of the current launch.
package launcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.Helper;

public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final Helper helper;
    private final int kind;

    public ResultCallback(Helper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ResultListener listener = (ResultListener) helper.secondary;
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
