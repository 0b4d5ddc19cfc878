// Stand-in for AppLovin's bundled ExoPlayer subtitle decoder (not rebuilt; only the members DispatchCallback calls).
package com.applovin.exoplayer2.i;

public final class c_2 {
    public static void a(c_2 target, k_2 buffer) {
    }
}
