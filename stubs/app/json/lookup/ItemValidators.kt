// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ListValidator

object ItemValidators {
    @JvmField val validator = ListValidator<Any> { it.isNotEmpty() }
    @JvmField val defaultValue = Expression(false)
}
