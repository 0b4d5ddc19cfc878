// Stand-in for DivKit's tabs binder: its default title style (12 sp, no spacing, 6/8 paddings).
package tabs

import app.json.lookup.DpUnit
import expression.Expression
import model.Padding
import model.TextProperties

object TabsBinder {
    @JvmField val DEFAULT_STYLE = TextProperties(Expression(12L), Expression(DpUnit.SP), Expression(0.0), null,
        Padding(Expression(6L), Expression(8L)))
}
