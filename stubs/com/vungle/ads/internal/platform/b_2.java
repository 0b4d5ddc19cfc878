// Stand-in for the Vungle ad SDK's Android platform (app set id) (not rebuilt; only the members DispatchCallback calls).
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public final class b_2 {
    public static void a(b_2 target, AppSetIdInfo info) {
    }
}
