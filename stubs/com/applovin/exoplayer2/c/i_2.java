// Stand-in for AppLovin's bundled ExoPlayer decoder output buffer (not rebuilt; only the members DispatchCallback calls).
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
