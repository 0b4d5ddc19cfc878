// Stand-in for an AppLovin embedded ExoPlayer class (shrunk static lambda body).
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 target) {
    }
}
