// Stand-in for an AppLovin embedded ExoPlayer UI class (shrunk static lambda body).
package com.applovin.exoplayer2.ui;

public class d_2 {
    public static void a(d_2 target) {
    }
}
