// Stand-in for an internal of the Yandex ad SDK's bundled player (not rebuilt).
package com.monetization.ads.exo.drm;

public final class u_2 {
    public final int a;

    public u_2(int a) {
        this.a = a;
    }
}
