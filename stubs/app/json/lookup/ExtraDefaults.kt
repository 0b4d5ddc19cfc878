// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object ExtraDefaults {
    @JvmField val CONVERTER = ValueValidator<Double> { it >= 0.0 }
    @JvmField val EVENT_DEFAULT = Expression(0.0)
    @JvmField val ANCHOR_VALIDATOR = ValueValidator<Any> { it is Anchor }
}
