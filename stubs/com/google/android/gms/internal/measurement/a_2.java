// Stand-in for the crash reporter's non-fatal report: the error goes to android.util.Log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void z(Object tag, Throwable error) {
        Log.e(String.valueOf(tag), "non-fatal", error);
    }
}
