// Stand-in for an internal of the Vungle ad SDK (impression handler) (not rebuilt; only the members DispatchCallback calls).
package com.vungle.ads;

import android.view.View;

public final class c3_2 {
    public static void a(c3_2 target, View view) {
    }
}
