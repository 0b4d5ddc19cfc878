// Stand-in for AndroidX fragment FragmentTransition (shrunk): setViewVisibility.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class g1_2 {
    public static void a(int visibility, ArrayList views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
