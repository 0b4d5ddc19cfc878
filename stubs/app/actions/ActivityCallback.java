// Stand-in for the ad/billing library's flow callbacks merged by kind.
package app.actions;

import android.app.Activity;

public final class ActivityCallback {
    public final CallbackOwner owner;
    public final Activity activity;
    public final int kind;

    public ActivityCallback(CallbackOwner owner, Activity activity, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.kind = kind;
    }
}
