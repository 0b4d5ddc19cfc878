// Stand-in for an internal of the Yandex ad SDK's bundled player (download manager) (not rebuilt; only the members DispatchCallback calls).
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.sg1;

public final class c_2 {
    public static void b(c_2 target, sg1 requirements, int state) {
    }
}
