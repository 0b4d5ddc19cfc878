// Stand-in for FragmentActivity's shrunk lambda statics: attach the host, and mark fragments created before saving state.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class d0_2 extends FragmentActivity {
    /** Attaches the fragment host once a context is available. */
    public static void c(d0_2 activity) {
        activity.mFragments.attachHost(null);
    }

    /** Marks fragments created and stops the fragment lifecycle; saves nothing of its own. */
    public static Bundle d(d0_2 activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
