// Stand-in for DivKit's text-style div: font size, its unit and letter spacing.
package model

import app.json.lookup.DpUnit
import expression.Expression

class TextBinding(
    @JvmField val fontSize: Expression<Long>,
    @JvmField val fontSizeUnit: Expression<DpUnit>,
    @JvmField val letterSpacing: Expression<Double>,
)
