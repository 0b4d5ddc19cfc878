/*
 * Implements one three-argument function whose behaviour is chosen by the integer kind fixed at
 * construction. Kind 0 builds a ViewSpec from a View and two numbers. Every other kind casts its
 * arguments to a key, a JSONObject and a ParsingContext, and reads that key through
 * JsonFieldReader. invoke selects a return shape, and parseString, parseJsonObject or
 * parseExpression switch on kind a second time to choose the reader and validator. The companion
 * holds shared instances so that callers reuse one object per kind.
 */
package template

import android.view.View

import app.layout2.ExpressionType

import environment.ParsingContext

import expression.Expression

import fields.FieldDefaults

import org.json.JSONArray
import org.json.JSONObject

import parsing.FieldValidators
import parsing.JsonFieldReader

internal class TemplateFieldParser(
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The casts are unchecked, so arguments of the wrong type throw ClassCastException instead of
     * returning null.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return when (kind) {
            // Number.toInt truncates, so a width passed as 12.9 becomes 12.
            0 -> {
                val c = p1 as View
                val first = (p2 as Number).toInt()
                val second = (p3 as Number).toInt()
                ViewSpec(c, first, second)
            }

            // Kind 23 matches none of parseString's listed kinds, so it takes that method's else
            // branch.
            1, 3, 4, 6, 8, 9, 11, 13, 14, 16, 18, 20, 22, 23 -> {
                parseString(key = p1 as String, json = p2 as JSONObject, env = p3 as ParsingContext)
            }

            // Only the JSONObject and the key are used to read the array; p3 is only cast.
            5 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                // The cast checks the type of p3 and throws if it is not a ParsingContext.
                p3 as ParsingContext
                val array: JSONArray = JsonFieldReader.read(json, key, JsonFieldReader.AS_IS)
                array
            }

            // Returns a plain Boolean read with the BOOLEAN converter instead of an Expression.
            10 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingContext
                val converter = ExpressionType.BOOLEAN
                env.logger
                val value: Boolean = JsonFieldReader.read(json, key, converter)
                value
            }

            // Returns a plain Int read with the INTEGER converter.
            15 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingContext
                val converter = ExpressionType.INTEGER
                env.logger
                val value: Int = JsonFieldReader.read(json, key, converter)
                value
            }

            // Kind 24 falls to parseJsonObject's else branch, which reads in the same way as kind
            // 21.
            21, 24 -> {
                parseJsonObject(key = p1 as String, json = p2 as JSONObject, env = p3 as ParsingContext)
            }

            else -> {
                // Covers kinds 2, 7, 12, 17, 19 and 25 to 29, along with any kind that no branch
                // lists. The result may be null.
                parseExpression(key = p1 as String, json = p2 as JSONObject, env = p3 as ParsingContext)
            }
        }
    }

    /**
     * Every branch reads with JsonFieldReader.AS_IS, so the kind does not change the result.
     */
    fun parseString(
        key: String,
        json: JSONObject,
        env: ParsingContext
    ): String {
        return when (kind) {
            1 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.AS_IS)
            }

            3, 4, 6, 8, 9, 11, 13, 14, 16, 18, 20, 22 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.AS_IS)
            }

            else -> {
                JsonFieldReader.read(json, key, JsonFieldReader.AS_IS)
            }
        }
    }

    /**
     * Both branches make the same call, so kinds 21 and 24 read an object identically.
     */
    fun parseJsonObject(
        key: String,
        json: JSONObject,
        env: ParsingContext
    ): JSONObject {
        return when (kind) {
            21 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.AS_IS)
            }

            else -> {
                JsonFieldReader.read(json, key, JsonFieldReader.AS_IS)
            }
        }
    }

    /**
     * Kinds 2 and 17 use readExpression and differ only in the validator. Kinds 7, 12 and 19
     * convert with BOOLEAN, INTEGER or DECIMAL. Kinds 25 to 28 validate NUMBER values and fall
     * back to a default.
     */
    fun parseExpression(
        key: String,
        json: JSONObject,
        env: ParsingContext
    ): Expression<*>? {
        return when (kind) {
            2 -> {
                JsonFieldReader.readExpression(json, key, env.logger, FieldValidators.ALTERNATE)
            }

            7 -> {
                JsonFieldReader.readConvertedExpression(
                    json,
                    key,
                    ExpressionType.BOOLEAN,
                    env.logger,
                    FieldValidators.BOOLEAN
                )
            }

            12 -> {
                JsonFieldReader.readConvertedExpression(
                    json,
                    key,
                    ExpressionType.INTEGER,
                    env.logger,
                    FieldValidators.INTEGER
                )
            }

            17 -> {
                JsonFieldReader.readExpression(json, key, env.logger, FieldValidators.STANDARD)
            }

            19 -> {
                JsonFieldReader.readConvertedExpression(
                    json,
                    key,
                    ExpressionType.DECIMAL,
                    env.logger,
                    FieldValidators.DECIMAL
                )
            }

            // If readValidatedExpression returns null, the elvis operator returns IMAGE_DEFAULT,
            // so this branch never yields null.
            25 -> {
                val validator = FieldDefaults.IMAGE_VALIDATOR
                val logger = env.logger
                val fallback = FieldDefaults.IMAGE_DEFAULT
                JsonFieldReader.readValidatedExpression(
                    json,
                    key,
                    ExpressionType.NUMBER,
                    validator,
                    logger,
                    fallback,
                    FieldValidators.NUMBER
                ) ?: fallback
            }

            // Uses the same pattern as kind 25, with the VIDEO validator and default.
            26 -> {
                val validator = FieldDefaults.VIDEO_VALIDATOR
                val logger = env.logger
                val fallback = FieldDefaults.VIDEO_DEFAULT
                JsonFieldReader.readValidatedExpression(
                    json,
                    key,
                    ExpressionType.NUMBER,
                    validator,
                    logger,
                    fallback,
                    FieldValidators.NUMBER
                ) ?: fallback
            }

            // Uses the same pattern, with the TAG validator and default.
            27 -> {
                val validator = FieldDefaults.TAG_VALIDATOR
                val logger = env.logger
                val fallback = FieldDefaults.TAG_DEFAULT
                JsonFieldReader.readValidatedExpression(
                    json,
                    key,
                    ExpressionType.NUMBER,
                    validator,
                    logger,
                    fallback,
                    FieldValidators.NUMBER
                ) ?: fallback
            }

            // Uses the same pattern, with the TEXT validator and default.
            28 -> {
                val validator = FieldDefaults.TEXT_VALIDATOR
                val logger = env.logger
                val fallback = FieldDefaults.TEXT_DEFAULT
                JsonFieldReader.readValidatedExpression(
                    json,
                    key,
                    ExpressionType.NUMBER,
                    validator,
                    logger,
                    fallback,
                    FieldValidators.NUMBER
                ) ?: fallback
            }

            else -> {
                // Reached by kind 29 and by any other unlisted kind. The optional reader can
                // return null, and no fallback is applied here.
                JsonFieldReader.readOptionalExpression(json, key, env.logger, FieldValidators.STANDARD)
            }
        }
    }

    /**
     * Each instance is created once and fixes one kind, and invoke is the only entry point callers
     * need.
     */
    internal companion object {
        /**
         * Kind 0 is the only instance that expects a View and two Numbers instead of a key, a
         * JSONObject and a context.
         */
        val viewFactory = TemplateFieldParser(
            kind = 0
        )

        /**
         * Kind 2 goes through invoke's else branch into readExpression with
         * FieldValidators.ALTERNATE.
         */
        val intExpressionParser = TemplateFieldParser(
            kind = 2
        )

        val stringParser = TemplateFieldParser(
            kind = 3
        )

        /**
         * Kind 5 returns a JSONArray read with AS_IS.
         */
        val arrayParser = TemplateFieldParser(
            kind = 5
        )

        val colorExpressionParser = TemplateFieldParser(
            kind = 7
        )

        val urlParser = TemplateFieldParser(
            kind = 8
        )

        /**
         * Kind 10 returns a Boolean value, not an Expression.
         */
        val boolParser = TemplateFieldParser(
            kind = 10
        )

        /**
         * Kind 12 yields an Expression converted with ExpressionType.INTEGER.
         */
        val intParser = TemplateFieldParser(
            kind = 12
        )

        val longParser = TemplateFieldParser(
            kind = 13
        )

        /**
         * Kind 15 returns an Int value.
         */
        val enumExpressionParser = TemplateFieldParser(
            kind = 15
        )

        val stringListParser = TemplateFieldParser(
            kind = 17
        )

        val doubleExpressionParser = TemplateFieldParser(
            kind = 19
        )

        val objectParser = TemplateFieldParser(
            kind = 21
        )

        val mixedParser = TemplateFieldParser(
            kind = 22
        )

        /**
         * Kind 24 returns a JSONObject, in the same way as objectParser.
         */
        val mediaParser = TemplateFieldParser(
            kind = 24
        )

        val imageParser = TemplateFieldParser(
            kind = 25
        )

        val videoParser = TemplateFieldParser(
            kind = 26
        )

        val tagParser = TemplateFieldParser(
            kind = 27
        )

        val textParser = TemplateFieldParser(
            kind = 28
        )

        /**
         * Kind 29 is not listed in any branch, so it uses readOptionalExpression with the STANDARD
         * validator.
         */
        val sizeParser = TemplateFieldParser(
            kind = 29
        )
    }
}
