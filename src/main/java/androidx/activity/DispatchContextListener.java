package androidx.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.d0_2;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DispatchContextListener implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public DispatchContextListener(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        int kind = this.a;
        ComponentActivity componentActivity = this.b;
        switch (kind) {
            case 0:
                Bundle registryState = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result"); if (registryState != null) componentActivity.getActivityResultRegistry().onRestoreInstanceState(registryState);
                return;
            default:
                d0_2.c((d0_2) componentActivity);
                return;
        }
    }
}
