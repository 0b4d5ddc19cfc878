// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object DefaultsHolder {
    @JvmField val FIRST_VALIDATOR = ValueValidator<Long> { it >= 0 }
    @JvmField val FIRST_DEFAULT = Expression(0L)
    @JvmField val SECOND_VALIDATOR = FIRST_VALIDATOR
    @JvmField val SECOND_DEFAULT = FIRST_DEFAULT
}
