// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import org.json.JSONObject
import parsing.ListValidator
import parsing.ValueValidator

object ValidatorSet {
    @JvmField val COLOR_DEFAULT = ColorTemplate(JSONObject())
    @JvmField val INT_DEFAULT = Expression(0)
    @JvmField val DOUBLE_DEFAULT = Expression(0.0)
    @JvmField val NUMBER_VALIDATOR = ValueValidator<Double> { it >= 0.0 }
    @JvmField val FONT_DEFAULT = Expression(FontTemplate.TEXT)
    @JvmField val FONT_VALIDATOR = ValueValidator<Any> { it is FontTemplate }
    @JvmField val ALIGN_DEFAULT = Expression(AlignTemplate.TOP)
    @JvmField val ALIGN_VALIDATOR = ValueValidator<Any> { it is AlignTemplate }
    @JvmField val BORDER_DEFAULT = Expression(BorderTemplate.VISIBLE)
    @JvmField val BORDER_VALIDATOR = ValueValidator<Any> { it is BorderTemplate }
    @JvmField val ALIGNMENT_LIST_VALIDATOR = ListValidator<Any> { it.isNotEmpty() }
}
