// Stand-in for AppLovin's bundled ExoPlayer seek map (not rebuilt; only the members DispatchCallback calls).
package com.applovin.exoplayer2.e;

public final class p_2 {
    public long a(long timeUs) {
        return timeUs;
    }
}
