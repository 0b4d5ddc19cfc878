/*
 * Callback that ignores its argument, converts the fixed length to pixels and stores it as the
 * first spacing when mode is 0 or as the second spacing for any other mode.
 */
package app.layout2

import android.util.DisplayMetrics
import util.BaseDivViewExtensions
import app.decoration.SpacingState
import expression.ExpressionResolver
import app.json.lookup.FixedLength
import app.views.ContainerView

internal class LayoutUpdateAction(
    val view: ContainerView,
    val state: SpacingState,
    val source: FixedLength,
    val metrics: DisplayMetrics,
    val context: ExpressionResolver,
    val mode: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        applyMetrics(p1)
    }

    fun applyMetrics(any: Any) {
        when (mode) {
            0 -> state.firstSpacing = BaseDivViewExtensions.toPx(source, metrics, context)
            else -> state.secondSpacing = BaseDivViewExtensions.toPx(source, metrics, context)
        }
        // Both calls are needed: the new spacing only affects measurement after a layout request,
        // and invalidate redraws the view.
        view.requestLayout()
        view.invalidate()
    }
}
