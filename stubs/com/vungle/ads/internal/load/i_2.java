// Stand-in for a Vungle SDK ad-loader class (shrunk static lambda body).
package com.vungle.ads.internal.load;

public class i_2 {
    public static void a(i_2 target) {
    }
}
