// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object DefaultsHolder2 {
    @JvmField val ENUM_DEFAULT = Expression(ColorOrEnum.DP)
    @JvmField val ENUM_TYPE = ValueValidator<Any> { it is ColorOrEnum }
    @JvmField val VALUE_VALIDATOR = ValueValidator<Long> { it >= 0 }
}
