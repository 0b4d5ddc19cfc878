// Stand-in for DivKit's tab title style: font, spacing, line height and paddings.
package model

import app.json.lookup.DpUnit
import expression.Expression

class TextProperties(
    @JvmField val fontSize: Expression<Long>,
    @JvmField val fontSizeUnit: Expression<DpUnit>,
    @JvmField val letterSpacing: Expression<Double>,
    @JvmField val lineHeight: Expression<Long>?,
    @JvmField val padding: Padding,
)
