// Stand-in for an internal of the Yandex ad SDK's bundled player (download progress) (not rebuilt; only the members DispatchCallback calls).
package com.monetization.ads.exo.offline;

public final class e_2 {
    public static void a(e_2 target, long a, long b, long c) {
    }
}
