// Stand-in for AppLovin's bundled ExoPlayer subtitle output buffer (not rebuilt; only the members DispatchCallback calls).
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
