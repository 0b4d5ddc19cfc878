// Stand-in for a Yandex mobile-ads mediation banner class (shrunk).
package com.monetization.ads.mediation.banner;

public class d_2 {
}
