// Stands in for Lottie's MiscUtils: its shared scratch point.
package geometry;

import android.graphics.PointF;

public final class GeometryUtils {
    public static final PointF tempPoint = new PointF();

    private GeometryUtils() {
    }
}
