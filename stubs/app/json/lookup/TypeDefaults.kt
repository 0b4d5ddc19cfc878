// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object TypeDefaults {
    @JvmField val BOOL_VALIDATOR = ValueValidator<Double> { it >= 0.0 }
    @JvmField val COLOR_VALIDATOR = ValueValidator<Double> { it >= 0.0 }
    @JvmField val DP_UNIT_DEFAULT = Expression(DpUnit.DP)
    @JvmField val DP_UNIT_VALIDATOR = ValueValidator<Any> { it is DpUnit }
    @JvmField val SIZE_TYPE_VALIDATOR = ValueValidator<Any> { it is SizeType }
    @JvmField val RANGE_VALIDATOR = ValueValidator<Double> { it >= 0.0 }
    @JvmField val ALPHA_VALIDATOR = ValueValidator<Double> { it in 0.0..1.0 }
    @JvmField val TARGET_ALIGNMENT_VALIDATOR = ValueValidator<Any> { it is Alignment }
    @JvmField val OFFSET_VALIDATOR = ValueValidator<Double> { true }
    @JvmField val ACTION_ALIGNMENT_VALIDATOR = ValueValidator<Any> { it is Alignment }
    @JvmField val converter = ValueValidator<String> { it.isNotEmpty() }
    @JvmField val converterI = ValueValidator<String> { it.isNotEmpty() }
    @JvmField val defaultE = Expression("")
}
