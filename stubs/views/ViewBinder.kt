// Stand-in for DivKit's paddings binder: applies edge insets to its view.
package views

import android.view.View
import expression.ExpressionResolver
import model.Padding

class ViewBinder(@JvmField val view: View) {
    fun update(padding: Padding, resolver: ExpressionResolver) {
        view.setPadding(view.paddingLeft, padding.top.evaluate(resolver).toInt(), view.paddingRight,
            padding.bottom.evaluate(resolver).toInt())
    }
}
