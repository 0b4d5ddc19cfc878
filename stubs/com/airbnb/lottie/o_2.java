// Stand-in for Lottie LottieCompositionFactory's shrunk task cache.
package com.airbnb.lottie;

import java.util.HashMap;

public final class o_2 {
    public static final HashMap a = new HashMap();
}
