// Stand-in for DivKit template companion constants (obfuscated): validators and defaults of four number fields.
package fields

import expression.Expression
import parsing.ValueValidator

object FieldDefaults {
    @JvmField val IMAGE_VALIDATOR = ValueValidator<Double> { it >= 0.0 }
    @JvmField val IMAGE_DEFAULT = Expression(0.0)
    @JvmField val VIDEO_VALIDATOR = IMAGE_VALIDATOR
    @JvmField val VIDEO_DEFAULT = IMAGE_DEFAULT
    @JvmField val TAG_VALIDATOR = IMAGE_VALIDATOR
    @JvmField val TAG_DEFAULT = IMAGE_DEFAULT
    @JvmField val TEXT_VALIDATOR = IMAGE_VALIDATOR
    @JvmField val TEXT_DEFAULT = IMAGE_DEFAULT
}
