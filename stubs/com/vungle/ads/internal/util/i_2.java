// Stand-in for a Vungle SDK util class (shrunk static lambda body).
package com.vungle.ads.internal.util;

public class i_2 {
    public static void b(i_2 target) {
    }
}
