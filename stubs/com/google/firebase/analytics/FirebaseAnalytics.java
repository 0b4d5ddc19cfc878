// Stand-in for Firebase Analytics (not served here): events go to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    /** The event recorder that the code reaches through the obfuscated field. */
    public final Recorder a = new Recorder();

    public static FirebaseAnalytics getInstance(Context context) {
        // A new instance per call, unlike Firebase's single one.
        return new FirebaseAnalytics();
    }

    public static final class Recorder {
        public void zzI(Bundle event) {
            Log.i("Analytics", String.valueOf(event));
        }
    }
}
