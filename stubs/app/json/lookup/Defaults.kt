// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object Defaults {
    @JvmField val defaultType = ValueValidator<Any> { true }
    @JvmField val parser = ValueValidator<Any> { true }
    @JvmField val defaultValueA = Expression<Any>("")
    @JvmField val defaultValueB = Expression(ColorOrEnum.DP)
    @JvmField val defaultValidator = ValueValidator<Any> { it is ColorOrEnum }
}
