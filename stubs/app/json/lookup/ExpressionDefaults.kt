// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object ExpressionDefaults {
    @JvmField val defaultSimple = Expression(ParsedEnum.DP)
    @JvmField val validatorSimple = ValueValidator<Any> { it is ParsedEnum }
    @JvmField val firstValidator = ValueValidator<Long> { it >= 0 }
    @JvmField val firstDefault = Expression(0L)
    @JvmField val secondValidator = firstValidator
    @JvmField val secondDefault = firstDefault
    @JvmField val thirdValidator = firstValidator
    @JvmField val thirdDefault = firstDefault
    @JvmField val fourthValidator = firstValidator
    @JvmField val fourthDefault = firstDefault
    @JvmField val productionDefault = Expression<Any>("")
    @JvmField val INT_DEFAULT = Expression(0)
    @JvmField val LONG_VALIDATOR = ValueValidator<Long> { it >= 0 }
    @JvmField val LONG_DEFAULT = Expression(0L)
    @JvmField val DIRECTION_VALIDATOR = ValueValidator<Any> { it is Direction }
}
