/*
 * Runs a setup step once a context is available to a ComponentActivity, with the step chosen by
 * the kind given at construction.
 */
package androidx.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.d0_2;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DispatchContextListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public DispatchContextListener(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 takes the bundle saved under the activity-result key and gives it to the
                // result registry; if nothing was saved, as on a first launch, it does nothing.
                Bundle registryState = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result"); if (registryState != null) componentActivity.getActivityResultRegistry().onRestoreInstanceState(registryState);
                return;
            default:
                // Any other kind casts the activity to d0_2, so the activity must be one.
                d0_2.c((d0_2) componentActivity);
                return;
        }
    }
}
