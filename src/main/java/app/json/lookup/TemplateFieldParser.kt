/*
 * Reads one named field out of a JSONObject, with the variant picked by an integer kind that is
 * fixed when the object is built. Each call enters through invoke. There, a when on kind either
 * reads a single optional template inline or hands off to parseString, parseExpression, parseList,
 * parseTransform or parseNested. Those helpers switch on the same kind again to choose the reader,
 * converter, validator and default. Instances hold no state besides kind, so the companion
 * singletons can be passed around as three-argument function values, and the ParsingContext's
 * context() is fetched again for every read.
 */
package app.json.lookup

import parsing.FieldValidators
import parsing.JsonFieldReader
import app.layout2.ExpressionType
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import environment.ParsingContext
import expression.Expression

// Pre-bound field parser; kind selects the variant
@Suppress("ClassName")
class TemplateFieldParser(
    val kind: Int,
) : Lambda<Any?>(3), (String, JSONObject, ParsingContext) -> Any? {
    /**
     * Each field fixes one kind. Behavior follows only the kind branches in invoke and the
     * helpers, not the field name; for example, expressionNullableParser (kind 5) reads an Int
     * expression that falls back to ValidatorSet.INT_DEFAULT instead of returning null.
     */
    companion object {
        @JvmField val stringParser = TemplateFieldParser(0)
        @JvmField val expressionParser = TemplateFieldParser(1)
        @JvmField val listParser = TemplateFieldParser(2)
        @JvmField val transformParser = TemplateFieldParser(3)
        @JvmField val transformAltParser = TemplateFieldParser(4)
        @JvmField val expressionNullableParser = TemplateFieldParser(5)
        @JvmField val expressionDefaultParser = TemplateFieldParser(6)
        @JvmField val expressionMappedParser = TemplateFieldParser(7)
        @JvmField val expressionSelectParser = TemplateFieldParser(8)
        @JvmField val expressionEnumParser = TemplateFieldParser(9)
        @JvmField val listEnumParser = TemplateFieldParser(10)
        @JvmField val expressionColorParser = TemplateFieldParser(11)
        @JvmField val expressionSizeParser = TemplateFieldParser(12)
        @JvmField val listShadowParser = TemplateFieldParser(13)
        @JvmField val shadowParser = TemplateFieldParser(14)
        @JvmField val filterParser = TemplateFieldParser(15)
        @JvmField val nestedParser = TemplateFieldParser(16)
        @JvmField val nestedAltParser = TemplateFieldParser(17)
        @JvmField val listFilterParser = TemplateFieldParser(18)
        @JvmField val listActionParser = TemplateFieldParser(20)
        @JvmField val listTransitionParser = TemplateFieldParser(21)
        @JvmField val gradientParser = TemplateFieldParser(22)
        @JvmField val expressionFontParser = TemplateFieldParser(23)
        @JvmField val actionParser = TemplateFieldParser(24)
        @JvmField val dividerParser = TemplateFieldParser(25)
        @JvmField val expressionAlignParser = TemplateFieldParser(26)
        @JvmField val expressionBorderParser = TemplateFieldParser(27)
        @JvmField val backgroundParser = TemplateFieldParser(28)
        /**
         * Kind 29 has no branch of its own in invoke or in parseExpression, so it reaches both
         * else branches and reads a Direction expression with DIRECTION_VALIDATOR and no default.
         */
        @JvmField val expressionFallbackParser = TemplateFieldParser(29)
    }

    /**
     * The function type puts the key first and the json second, while every JsonFieldReader call
     * takes json first and key second, so each branch swaps p1 and p2. Any kind that matches no
     * branch goes to parseExpression.
     */
    override fun invoke(p1: String, p2: JSONObject, p3: ParsingContext): Any? = when (kind) {
        0 -> parseString(p1, p2, p3)
        1 -> parseExpression(p1, p2, p3)
        2 -> parseList(p1, p2, p3)
        // Kinds 3 and 4 both call parseTransform, which ignores kind, so the two behave
        // identically.
        3 -> parseTransform(p1, p2, p3)
        4 -> parseTransform(p1, p2, p3)
        5 -> parseExpression(p1, p2, p3)
        6 -> parseExpression(p1, p2, p3)
        7 -> parseExpression(p1, p2, p3)
        8 -> parseExpression(p1, p2, p3)
        9 -> parseExpression(p1, p2, p3)
        10 -> parseList(p1, p2, p3)
        11 -> parseExpression(p1, p2, p3)
        12 -> parseExpression(p1, p2, p3)
        13 -> parseList(p1, p2, p3)
        // Kinds 14, 15, 22, 25 and 28 each read one optional nested object with their template
        // parser. They pass the ParsingContext both through context() and as itself, and return
        // the reader's result unchanged, which may be null.
        14 -> {
            JsonFieldReader.readOptional(p2, p1, Color.parser(), p3.context(), p3)
        }

        15 -> {
            JsonFieldReader.readOptional(p2, p1, FilterTemplate.parser(), p3.context(), p3)
        }

        16 -> parseNested(p1, p2, p3)
        17 -> parseNested(p1, p2, p3)
        18 -> parseList(p1, p2, p3)
        19 -> parseString(p1, p2, p3)
        20 -> parseList(p1, p2, p3)
        21 -> parseList(p1, p2, p3)
        22 -> {
            JsonFieldReader.readOptional(p2, p1, ActionTemplate.Gradient.parser(), p3.context(), p3)
        }

        23 -> parseExpression(p1, p2, p3)
        24 -> {
            // This is the only inline single-object read with a fallback: a null from the
            // ColorTemplate read becomes ValidatorSet.COLOR_DEFAULT, so kind 24 never returns
            // null.
            JsonFieldReader.readOptional(p2, p1, ColorTemplate.parser(), p3.context(), p3) ?: ValidatorSet.COLOR_DEFAULT
        }

        25 -> {
            JsonFieldReader.readOptional(p2, p1, DividerTemplate.parser(), p3.context(), p3)
        }

        26 -> parseExpression(p1, p2, p3)
        27 -> parseExpression(p1, p2, p3)
        28 -> {
            JsonFieldReader.readOptional(p2, p1, GradientTemplate.parser(), p3.context(), p3)
        }

        else -> parseExpression(p1, p2, p3)
    }

    /**
     * This is reached from invoke for kinds 0 and 19. Kind 0 goes through readValidated with the
     * identity converter, an accept-all validator and the environment's context; any other kind
     * uses the plain read, with no validator or context.
     */
    fun parseString(key: String, json: JSONObject, env: ParsingContext): String? {
        return when (kind) {
            0 -> JsonFieldReader.readValidated(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID, env.context())
            else -> JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY)
        }
    }

    /**
     * Each kind pairs a converter with a validator. Kinds 5, 6, 9, 12, 23, 26 and 27 pass a
     * default to the reader and repeat it after ?:, so they never return null; for example, if the
     * kind 6 reader yields null, the result is ValidatorSet.DOUBLE_DEFAULT. Kinds 1, 7, 8, 11 and
     * the else branch can return null.
     */
    fun parseExpression(key: String, json: JSONObject, env: ParsingContext): Expression<*>? {
        return when (kind) {
            1 -> JsonFieldReader.readExpression(json, key, ExpressionType.TO_BOOLEAN, env.context(), FieldValidators.BOOLEAN)
            5 -> JsonFieldReader.readExpressionWithDefault(
                json,
                key,
                ExpressionType.TO_INT,
                env.context(),
                ValidatorSet.INT_DEFAULT,
                FieldValidators.INT
            ) ?: ValidatorSet.INT_DEFAULT
            6 -> JsonFieldReader.readExpressionWithDefault(
                json,
                key,
                ExpressionType.TO_DOUBLE,
                env.context(),
                ValidatorSet.DOUBLE_DEFAULT,
                FieldValidators.DOUBLE
            ) ?: ValidatorSet.DOUBLE_DEFAULT
            // Kind 7 passes no ExpressionType converter, only the context and the string
            // validator.
            7 -> JsonFieldReader.readExpressionWithContext(
                json,
                key,
                env.context(),
                FieldValidators.STRING
            )
            // Kind 8 converts with TO_NUMBER and also passes ValidatorSet.NUMBER_VALIDATOR ahead
            // of the context, alongside FieldValidators.NUMBER; it has no default.
            8 -> JsonFieldReader.readExpressionMapped(
                json,
                key,
                ExpressionType.TO_NUMBER,
                ValidatorSet.NUMBER_VALIDATOR,
                env.context(),
                FieldValidators.NUMBER
            )
            // Kinds 9, 12 and 23 convert strings through their template's FROM_STRING and use
            // validators and defaults from ValidatorSet rather than FieldValidators.
            9 -> JsonFieldReader.readExpressionWithDefault(
                json,
                key,
                FontTemplate.FROM_STRING,
                env.context(),
                ValidatorSet.FONT_DEFAULT,
                ValidatorSet.FONT_VALIDATOR
            ) ?: ValidatorSet.FONT_DEFAULT
            11 -> JsonFieldReader.readExpressionNoDefault(
                json,
                key,
                ExpressionType.TO_INT,
                env.context(),
                FieldValidators.INT
            )
            12 -> JsonFieldReader.readExpressionWithDefault(
                json,
                key,
                AlignTemplate.FROM_STRING,
                env.context(),
                ValidatorSet.ALIGN_DEFAULT,
                ValidatorSet.ALIGN_VALIDATOR
            ) ?: ValidatorSet.ALIGN_DEFAULT
            23 -> JsonFieldReader.readExpressionWithDefault(
                json,
                key,
                BorderTemplate.FROM_STRING,
                env.context(),
                ValidatorSet.BORDER_DEFAULT,
                ValidatorSet.BORDER_VALIDATOR
            ) ?: ValidatorSet.BORDER_DEFAULT
            // Kind 26 reads an Int like kind 5, but its default comes from ExpressionDefaults
            // rather than ValidatorSet.
            26 -> JsonFieldReader.readExpressionWithDefault(
                json,
                key,
                ExpressionType.TO_INT,
                env.context(),
                ExpressionDefaults.INT_DEFAULT,
                FieldValidators.INT
            ) ?: ExpressionDefaults.INT_DEFAULT
            // Only kind 27 uses the reader that takes both ExpressionDefaults.LONG_VALIDATOR and
            // FieldValidators.LONG together with a default.
            27 -> JsonFieldReader.readExpressionWithDefaultAndType(
                json,
                key,
                ExpressionType.TO_LONG,
                ExpressionDefaults.LONG_VALIDATOR,
                env.context(),
                ExpressionDefaults.LONG_DEFAULT,
                FieldValidators.LONG
            ) ?: ExpressionDefaults.LONG_DEFAULT
            else -> JsonFieldReader.readExpressionNoDefault(
                json,
                key,
                Direction.FROM_STRING,
                env.context(),
                ExpressionDefaults.DIRECTION_VALIDATOR
            )
        }
    }

    /**
     * Kinds 2 and 10 read the same ListItemTemplate list. The else branch serves kind 21 and
     * builds a list of ActionTemplate.Gradient, the same template kind 22 reads as a single
     * object.
     */
    fun parseList(key: String, json: JSONObject, env: ParsingContext): List<*>? {
        return when (kind) {
            2 -> JsonFieldReader.readList(
                json,
                key,
                ListItemTemplate.parser(),
                env.context(),
                env
            )
            10 -> JsonFieldReader.readList(
                json,
                key,
                ListItemTemplate.parser(),
                env.context(),
                env
            )
            13 -> JsonFieldReader.readList(
                json,
                key,
                ListTemplate.Decoration.parser(),
                env.context(),
                env
            )
            // Kind 18 is the only list read that converts strings into Alignment values instead of
            // parsing nested templates. It therefore receives only context() and
            // ALIGNMENT_LIST_VALIDATOR, not the ParsingContext itself.
            18 -> JsonFieldReader.readEnumList(
                json,
                key,
                Alignment.FROM_STRING,
                ValidatorSet.ALIGNMENT_LIST_VALIDATOR,
                env.context()
            )
            20 -> JsonFieldReader.readList(
                json,
                key,
                ListActionTemplate.Ornament.parser(),
                env.context(),
                env
            )
            else -> JsonFieldReader.readList(
                json,
                key,
                ActionTemplate.Gradient.parser(),
                env.context(),
                env
            )
        }
    }

    /**
     * This is shared by kinds 3 and 4; it never looks at kind.
     */
    fun parseTransform(key: String, json: JSONObject, env: ParsingContext): TransformTemplate? {
        return JsonFieldReader.readOptional(json, key, TransformTemplate.parser(), env.context(), env)
    }

    /**
     * This is shared by kinds 16 and 17; it never looks at kind, and returns whatever the optional
     * Animation read yields.
     */
    fun parseNested(key: String, json: JSONObject, env: ParsingContext): Animation? {
        return JsonFieldReader.readOptional(json, key, Animation.parser(), env.context(), env)
    }
}
