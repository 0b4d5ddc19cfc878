// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object DefaultValues {
    @JvmField val NULLABLE_VALIDATOR = ValueValidator<Double> { it >= 0.0 }
    @JvmField val ALIGN_TEMPLATE_DEFAULT = Expression(AlignTemplate.TOP)
    @JvmField val ALIGN_TEMPLATE_VALIDATOR = ValueValidator<Any> { it is AlignTemplate }
    @JvmField val FIXED_LENGTH_DEFAULT = FixedLength(Expression(0L), Expression(DpUnit.DP))
    @JvmField val mapperA = ValueValidator<Double> { it >= 0.0 }
    @JvmField val mapperB = ValueValidator<Any> { true }
    @JvmField val mapperC = ValueValidator<Any> { true }
    @JvmField val defaultA = Expression(0.0)
    @JvmField val defaultB = Expression<Any>("")
    @JvmField val defaultC = Expression(ShapeType.ROUNDED_RECTANGLE)
    @JvmField val defaultD = Expression<Any>("")
    @JvmField val validatorC = ValueValidator<Any> { it is ShapeType }
}
