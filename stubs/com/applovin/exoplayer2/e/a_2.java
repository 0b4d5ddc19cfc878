// Stand-in for AppLovin's bundled ExoPlayer binary search seeker (not rebuilt; only the members DispatchCallback calls).
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
