// Stand-in for a Vungle SDK class (shrunk static lambda body).
package com.vungle.ads;

public class z_2 {
    public static void b(z_2 target) {
    }
}
