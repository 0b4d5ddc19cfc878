/*
 * Supplies the bundle to keep when saved state is written, with the source chosen by kind. Kind 0
 * writes the activity result registry into a new bundle, kind 1 returns d0_2.d on the target, and
 * every other kind returns w0_2.W on the target.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.w0_2;

import androidx.savedstate.SavedStateRegistry;

public final class DispatchSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public DispatchSavedStateProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // savedstate.BundleProvider
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle registryState = new Bundle(); ((ComponentActivity) this.target).getActivityResultRegistry().onSaveInstanceState(registryState); return registryState;
            case 1:
                return d0_2.d((d0_2) this.target);
            default:
                return ((w0_2) this.target).W();
        }
    }
}
