// Stand-in for a Yandex mobile-ads mediation banner class (shrunk static lambda body).
package com.monetization.ads.mediation.banner;

public class e_2 {
    public static void b(d_2 target) {
    }
}
