/*
 * Turns one named JSON field into a typed value, with an integer kind fixed at construction
 * choosing which reader and which element type apply. invoke sends each kind either straight to a
 * JsonFieldReader call or to one of three helpers, which switch on the same kind again, so a kind
 * must be routed consistently in both places. The companion holds one instance per kind, and each
 * instance carries no state apart from that kind, so it can be reused across calls. Most readers
 * receive the parsing context's logger, and some kinds replace a null result with a stored
 * default.
 */
package app.json.lookup

import environment.ParsingContext
import expression.Expression
import kotlin.Function3
import org.json.JSONObject
import parsing.FieldValidators
import parsing.JsonFieldReader
import app.layout2.ExpressionType

// Reads one JSON field; [kind] selects which field type is parsed.
internal class FieldParsers<T>(private val kind: Int) : Function3<String, JSONObject, ParsingContext, T?> {

    /**
     * Instances for kinds 0 to 29, except 7; kind 29, ParserTypeAC, has no case of its own and
     * reaches the Offset branch through else. Adding a kind means adding it here, in invoke, and
     * possibly in readList or readValue.
     */
    companion object {
        val ParserTypeA = FieldParsers<Any>(0)
        val ParserTypeB = FieldParsers<Any>(1)
        val ParserTypeC = FieldParsers<Any>(2)
        val ParserTypeD = FieldParsers<Any>(3)
        val ParserTypeE = FieldParsers<Any>(4)
        val ParserTypeF = FieldParsers<Any>(5)
        val ParserTypeG = FieldParsers<Any>(6)
        val ParserTypeH = FieldParsers<Any>(8)
        val ParserTypeI = FieldParsers<Any>(9)
        val ParserTypeJ = FieldParsers<Any>(10)
        val ParserTypeK = FieldParsers<Any>(11)
        val ParserTypeL = FieldParsers<Any>(12)
        val ParserTypeM = FieldParsers<Any>(13)
        val ParserTypeN = FieldParsers<Any>(14)
        val ParserTypeO = FieldParsers<Any>(15)
        val ParserTypeP = FieldParsers<Any>(16)
        val ParserTypeQ = FieldParsers<Any>(17)
        val ParserTypeR = FieldParsers<Any>(18)
        val ParserTypeS = FieldParsers<Any>(19)
        val ParserTypeT = FieldParsers<Any>(20)
        val ParserTypeU = FieldParsers<Any>(21)
        val ParserTypeV = FieldParsers<Any>(22)
        val ParserTypeW = FieldParsers<Any>(23)
        val ParserTypeX = FieldParsers<Any>(24)
        val ParserTypeY = FieldParsers<Any>(25)
        val ParserTypeZ = FieldParsers<Any>(26)
        val ParserTypeAA = FieldParsers<Any>(27)
        val ParserTypeAB = FieldParsers<Any>(28)
        val ParserTypeAC = FieldParsers<Any>(29)
    }

    /**
     * The suppression covers the final as? T: because T is not reified, the cast is unchecked
     * against the element type, so a result of the wrong type is not turned into null here and can
     * instead fail where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: String, json: JSONObject, env: ParsingContext): T? {
        // Kinds that share a helper, such as 4 and 5 or the list kinds, are told apart only inside
        // that helper, which reads the same kind field again.
        return when (kind) {
            0 -> readList(key, json, env)
            1 -> readList(key, json, env)
            2 -> JsonFieldReader.readOptional(json, key, Color.creator(), env.logger(), env)
            3 -> JsonFieldReader.readOptional(json, key, FilterTemplate.creator(), env.logger(), env)
            4 -> readAnimation(key, json, env)
            5 -> readAnimation(key, json, env)
            6 -> readList(key, json, env)
            // Kind 7 reads a plain string with the default validator and, unlike the other
            // branches, passes neither the logger nor the context.
            7 -> JsonFieldReader.readString(json, key, JsonFieldReader.defaultValidator)
            8 -> readList(key, json, env)
            9 -> readList(key, json, env)
            10 -> JsonFieldReader.readOptional(json, key, ActionTemplate.creator(), env.logger(), env)
            11 -> readValue(key, json, env)
            // When the reader returns null, ParserDefaults.defaultColor is returned instead, so
            // kind 12 yields a value where most object kinds yield null.
            12 -> JsonFieldReader.readOptional(json, key, ColorTemplate.creator(), env.logger(), env) ?: ParserDefaults.defaultColor
            13 -> JsonFieldReader.readOptional(json, key, DividerTemplate.creator(), env.logger(), env)
            14 -> readList(key, json, env)
            // As with kind 12, a null read is replaced, here by ParserConstants.defaultVisibility.
            15 -> JsonFieldReader.readOptional(json, key, Visibility.creator(), env.logger(), env) ?: ParserConstants.defaultVisibility
            16 -> JsonFieldReader.readOptional(json, key, ListItemTemplate.creator(), env.logger(), env)
            17 -> readValue(key, json, env)
            18 -> readValue(key, json, env)
            19 -> readValue(key, json, env)
            20 -> JsonFieldReader.readOptional(json, key, Opacity.creator(), env.logger(), env)
            21 -> readList(key, json, env)
            22 -> JsonFieldReader.readOptional(json, key, Padding.creator(), env.logger(), env)
            23 -> readValue(key, json, env)
            24 -> readValue(key, json, env)
            25 -> readValue(key, json, env)
            26 -> readList(key, json, env)
            27 -> readList(key, json, env)
            28 -> readList(key, json, env)
            else -> JsonFieldReader.readOptional(json, key, Offset.creator(), env.logger(), env)
        } as? T
    }

    /**
     * Kinds 4 and 5 both end here and parse the same Animation object, so those two instances
     * behave the same way.
     */
    private fun readAnimation(key: String, json: JSONObject, env: ParsingContext): Any? 
        = JsonFieldReader.readOptional(json, key, Animation.creator(), env.logger(), env)
    
    /**
     * Reached for kinds 0, 1, 6, 8, 9, 14, 21, 26, 27 and 28; the else branch therefore serves
     * only kind 28, reading a list of Background objects. Kinds 0, 14 and 27 read the same
     * ListItemTemplate list.
     */
    private fun readList(key: String, json: JSONObject, env: ParsingContext): List<*>?
        = when (kind) {
            0 -> JsonFieldReader.readOptionalList(json, key, ListItemTemplate.creator(), env.logger(), env)
            1 -> JsonFieldReader.readOptionalList(json, key, ListTemplate.Decoration.creator(), env.logger(), env)
            14 -> JsonFieldReader.readOptionalList(json, key, ListItemTemplate.creator(), env.logger(), env)
            27 -> JsonFieldReader.readOptionalList(json, key, ListItemTemplate.creator(), env.logger(), env)
            // Kind 6 reads a list of strings, each converted into an Alignment, not a list of objects.
            6 -> JsonFieldReader.readOptionalConverted(json, key, Alignment.FROM_STRING, ParserDefaults.stringValidator, env.logger())
            21 -> JsonFieldReader.readOptionalList(json, key, Shadow.creator(), env.logger(), env)
            26 -> JsonFieldReader.readOptionalList(json, key, Border.creator(), env.logger(), env)
            8 -> JsonFieldReader.readOptionalList(json, key, ListActionTemplate.creator(), env.logger(), env)
            9 -> JsonFieldReader.readOptionalList(json, key, ActionTemplate.creator(), env.logger(), env)
            else -> JsonFieldReader.readOptionalList(json, key, Background.creator(), env.logger(), env)
        }

    /**
     * Reached for kinds 11, 17, 18, 19, 23, 24 and 25; the else branch serves kind 25, a Fit
     * expression checked by fitValidator. Kinds 17 and 18 pass a default into the reader but add
     * no elvis fallback, so any null the reader returns is passed on.
     */
    private fun readValue(key: String, json: JSONObject, env: ParsingContext): Expression<*>?
        = when (kind) {
            17 -> JsonFieldReader.readExpression(json, key, Direction.FROM_STRING, env.logger(), ParserConstants.defaultDirection)
            18 -> JsonFieldReader.readExpression(json, key, Fit.FROM_STRING, env.logger(), ParserConstants.defaultFit)
            // Kind 19 gives defaultTypedExpression both to the reader and as the elvis fallback,
            // so a null read still yields that default.
            19 -> JsonFieldReader.readTypedExpression(json, key, ExpressionType.ANY, ParserConstants.expressionTypeMapper, env.logger(), ParserConstants.defaultTypedExpression, FieldValidators.alwaysValid) ?: ParserConstants.defaultTypedExpression
            // Kind 23 passes no default and has no fallback, so a null from the reader, such as
            // after the notEmpty validator, reaches the caller unchanged.
            23 -> JsonFieldReader.readTypedValue(json, key, ExpressionType.VALUE, ParserConstants.expressionValueMapper, env.logger(), FieldValidators.notEmpty)
            // Kinds 11, 24 and 25 share one pattern: a string converter, a validator, and the same
            // default given to the reader and used again if it returns null.
            11 -> JsonFieldReader.readExpressionWithValidator(json, key, BorderTemplate.FROM_STRING, env.logger(), ParserDefaults.defaultBorderExpression, ParserDefaults.borderValidator) ?: ParserDefaults.defaultBorderExpression
            24 -> JsonFieldReader.readExpressionWithValidator(json, key, Direction.FROM_STRING, env.logger(), ParserConstants.defaultDirectionExpression, ParserConstants.directionValidator) ?: ParserConstants.defaultDirectionExpression
            else -> JsonFieldReader.readExpressionWithValidator(json, key, Fit.FROM_STRING, env.logger(), ParserConstants.defaultFitExpression, ParserConstants.fitValidator) ?: ParserConstants.defaultFitExpression
        }
}
