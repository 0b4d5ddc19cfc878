// Stand-in for a Vungle SDK class (shrunk static lambda body).
package com.vungle.ads;

import com.vungle.ads.internal.executor.l_2;

public class s_2 {
    public static void c(l_2 target) {
    }
}
