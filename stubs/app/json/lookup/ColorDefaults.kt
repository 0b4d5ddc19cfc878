// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object ColorDefaults {
    @JvmField val defaultColor = Expression(ColorOrEnum.DP)
    @JvmField val colorValidator = ValueValidator<Any> { it is ColorOrEnum }
    @JvmField val colorMapper = ValueValidator<Any> { true }
}
