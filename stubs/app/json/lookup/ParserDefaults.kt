// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import org.json.JSONObject
import parsing.ListValidator
import parsing.ValueValidator

object ParserDefaults {
    @JvmField val defaultColor = ColorTemplate(JSONObject())
    @JvmField val stringValidator = ListValidator<Any> { it.isNotEmpty() }
    @JvmField val defaultBorderExpression = Expression(BorderTemplate.VISIBLE)
    @JvmField val borderValidator = ValueValidator<Any> { it is BorderTemplate }
}
