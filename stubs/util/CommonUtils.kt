// Stand-in for DivKit's BaseDivViewExtensionsKt (obfuscated): view helpers of the JSON layout toolkit.
package util

import android.util.DisplayMetrics
import app.json.lookup.DpUnit
import app.json.lookup.FixedLength
import expression.ExpressionResolver
import kotlin.math.roundToInt

object CommonUtils {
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
}
