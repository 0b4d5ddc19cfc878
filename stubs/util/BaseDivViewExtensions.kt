// Stand-in for DivKit's BaseDivViewExtensionsKt (obfuscated): view helpers of the JSON layout toolkit.
package util

import android.util.DisplayMetrics
import app.json.lookup.DpUnit
import app.json.lookup.FixedLength
import expression.ExpressionResolver
import kotlin.math.roundToInt
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import model.HorizontalAlignment
import model.VerticalAlignment

object BaseDivViewExtensions {
    /** The size in pixels: dp scaled by density, sp by scaled density, px as it is. */
    @JvmStatic
    fun toPx(size: FixedLength, metrics: DisplayMetrics, resolver: ExpressionResolver): Int {
        val value = size.value.evaluate(resolver).toFloat()
        return when (size.unit.evaluate(resolver)) {
            DpUnit.DP -> (value * metrics.density).roundToInt()
            DpUnit.SP -> (value * metrics.scaledDensity).roundToInt()
            DpUnit.PX -> value.roundToInt()
        }
    }

    /** Gravity bits of a horizontal and a vertical content alignment. */
    @JvmStatic
    fun resolveGravity(horizontal: HorizontalAlignment, vertical: VerticalAlignment): Int =
        when (horizontal) {
            HorizontalAlignment.LEFT -> Gravity.LEFT
            HorizontalAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            HorizontalAlignment.RIGHT -> Gravity.RIGHT
        } or when (vertical) {
            VerticalAlignment.TOP -> Gravity.TOP
            VerticalAlignment.CENTER -> Gravity.CENTER_VERTICAL
            VerticalAlignment.BOTTOM -> Gravity.BOTTOM
        }

    /** Sets the text size in the given unit. */
    @JvmStatic
    fun applyFontSize(view: TextView, size: Int, unit: DpUnit) {
        view.setTextSize(unitType(unit), size.toFloat())
    }

    /** Sets the line height in the given unit; null leaves the view's own spacing. */
    @JvmStatic
    fun applyTextAlignment(view: TextView, lineHeight: Long?, unit: DpUnit) {
        if (lineHeight != null) {
            val px = TypedValue.applyDimension(unitType(unit), lineHeight.toFloat(), view.resources.displayMetrics)
            view.setLineSpacing(px - view.paint.fontMetricsInt.let { it.descent - it.ascent }, 1f)
        }
    }

    /** dp to pixels. */
    @JvmStatic
    fun toPx(dp: Long, metrics: DisplayMetrics): Int = (dp * metrics.density).roundToInt()

    private fun unitType(unit: DpUnit) = when (unit) {
        DpUnit.DP -> TypedValue.COMPLEX_UNIT_DIP
        DpUnit.SP -> TypedValue.COMPLEX_UNIT_SP
        DpUnit.PX -> TypedValue.COMPLEX_UNIT_PX
    }

    /** Hands a child view to DivKit's release visitor before its layout drops it (DivKit not run here). */
    @JvmStatic
    fun releaseView(visitor: Any?, view: android.view.View) {
    }
}
