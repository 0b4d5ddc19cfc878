/*
 * A Paint whose constructors install a PorterDuffXfermode for the given blend mode. The second
 * constructor passes 1 (Paint.ANTI_ALIAS_FLAG) to Paint. setAlpha clamps its value to 0–255, and
 * setTextLocales does nothing.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import geometry.GeometryUtils;

public final class PorterDuffPaint extends Paint
{
    public PorterDuffPaint(PorterDuff.Mode mode)
    {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterDuffPaint(PorterDuff.Mode mode, int flags)
    {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int i)
    {
        // Below API 30 the alpha is written straight into the top byte of the color. For example,
        // color 0x80FF0000 with i = 300 clamps to 255 and becomes 0xFFFF0000.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            PointF point = GeometryUtils.tempPoint;
            super.setColor((color & 0xFFFFFF) | (Math.max(0, Math.min(255, i)) << 24));
            return;
        }

        PointF point = GeometryUtils.tempPoint;
        super.setAlpha(Math.max(0, Math.min(255, i)));
    }

    /**
     * A no-op override, so any locale list passed in is dropped.
     */
    @Override
    public final void setTextLocales(LocaleList list) {}
}
