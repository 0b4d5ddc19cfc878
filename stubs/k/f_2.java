// Stand-in for DivKit's size helpers.
package k;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class f_2 {
    private f_2() {
    }

    /** Density-independent pixels to pixels. */
    public static int Z(int dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
