// Stand-in for an AppLovin embedded ExoPlayer class (shrunk static lambda body).
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void b0(a_2 target) {
    }
}
