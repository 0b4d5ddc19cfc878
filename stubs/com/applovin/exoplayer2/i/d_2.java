// Stand-in for AppLovin's bundled ExoPlayer subtitle decoder (not rebuilt; only the members DispatchCallback calls).
package com.applovin.exoplayer2.i;

public final class d_2 {
    public void a(k_2 buffer) {
    }
}
