// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import org.json.JSONObject
import parsing.ValueValidator

object ParserConstants {
    @JvmField val defaultVisibility = Visibility(JSONObject())
    @JvmField val defaultDirection = Expression(Direction.LEFT)
    @JvmField val defaultFit = Expression(Fit.TOP)
    @JvmField val defaultDirectionExpression = defaultDirection
    @JvmField val defaultFitExpression = defaultFit
    @JvmField val directionValidator = ValueValidator<Any> { it is Direction }
    @JvmField val fitValidator = ValueValidator<Any> { it is Fit }
    @JvmField val expressionTypeMapper = ValueValidator<Any> { true }
    @JvmField val expressionValueMapper = ValueValidator<Any> { true }
    @JvmField val defaultTypedExpression = Expression<Any>("")
}
