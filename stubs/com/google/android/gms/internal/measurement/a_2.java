// Stands in for the shrinker-merged static helper in the Firebase measurement package; z logs an exception under a tag.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void z(Object tag, Throwable error) {
        Log.e(String.valueOf(tag), "Caught exception", error);
    }
}
