// Stand-in for DivKit's DivFixedSize (obfuscated): a length read from JSON as a value and its unit (dp by default).
package app.json.lookup

import app.layout2.ExpressionType
import environment.ParsingContext
import expression.Expression
import org.json.JSONObject
import parsing.FieldValidators
import parsing.JsonFieldReader

@Suppress("UNCHECKED_CAST")
class FixedLength(@JvmField val value: Expression<Long>, @JvmField val unit: Expression<DpUnit>) {
    companion object {
        private val CREATOR: (ParsingContext, JSONObject) -> FixedLength = { env, json ->
            FixedLength(
                JsonFieldReader.readExpression(json, "value", ExpressionType.TO_LONG, env.logger, FieldValidators.LONG) as Expression<Long>,
                JsonFieldReader.readConvertedExpression(json, "unit", DpUnit.FROM_STRING, env.logger, Expression(DpUnit.DP)) as Expression<DpUnit>
            )
        }
        @JvmStatic fun provider() = CREATOR
        @JvmStatic fun parser() = CREATOR
    }
}
