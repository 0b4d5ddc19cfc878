// Stand-in for DivKit's size conversions (dp, sp and px to pixels) and its rounded-shape factory.
package util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.json.lookup.DpUnit;
import app.json.lookup.FixedLength;

import indicator.RectSize;
import indicator.RoundedRectShape;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float dimensionToPx(FixedLength size, DisplayMetrics metrics, expr.Resolver resolver) {
        return BaseDivViewExtensions.toPx(size, metrics, resolver);
    }

    public static float fixedSizeToPx(FixedLength size, DisplayMetrics metrics, expr.Resolver resolver) {
        return BaseDivViewExtensions.toPx(size, metrics, resolver);
    }

    public static Integer unitToPx(long value, DisplayMetrics metrics, DpUnit unit) {
        int type = unit == DpUnit.DP ? TypedValue.COMPLEX_UNIT_DIP : unit == DpUnit.SP ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return Math.round(TypedValue.applyDimension(type, value, metrics));
    }

    /** A rounded rectangle whose size and corner radius are multiplied by scale. */
    public static RoundedRectShape roundedShape(int color, float width, float height, float cornerRadius, float scale,
            Float strokeWidth, Integer strokeColor) {
        return new RoundedRectShape(color, new RectSize(width * scale, height * scale, cornerRadius * scale), strokeWidth, strokeColor);
    }
}
