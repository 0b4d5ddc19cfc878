// Stand-in for a shrinker-merged holder of static helpers (kotlinx.serialization's naming-strategy check).
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static void r0(Object descriptor, Object json) {
    }
}
