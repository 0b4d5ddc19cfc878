// Stand-in for Glide's ModelLoaderRegistry cache under its shrunk name.
package com.bumptech.glide;

public final class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
