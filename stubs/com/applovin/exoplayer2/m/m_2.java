// Stand-in for AppLovin's bundled ExoPlayer VideoFrameReleaseHelper (not rebuilt; only the members DispatchCallback calls).
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m_2 {
    public static void a(m_2 target, Display display) {
    }

    public static final class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
