// Stand-in for DivKit's error reporting on a view (logged).
package utils;

import android.util.Log;
import android.view.View;

public final class Extensions {
    private Extensions() {
    }

    public static void reportError(View view, Throwable error) {
        Log.w("DivKit", error);
    }
}
