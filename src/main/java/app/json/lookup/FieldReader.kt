/*
 * Turns one keyed entry of a JSONObject into a parsed value by dispatching on an integer kind
 * fixed at construction. Each instance acts as a function of key, JSON object and ParsingContext.
 * invoke routes the kind to readExpression, readString or readList, or calls JsonFieldReader
 * directly for object and optional reads. Those helpers switch on the same kind again to pick the
 * JsonFieldReader entry point, the expected type or parser, and the converter, default and
 * validator; every call except the plain string read passes env.logger. Instances hold no state
 * beyond kind, so the shared companion instances can be reused across calls.
 */
package app.json.lookup

import app.layout2.ExpressionType
import environment.ParsingContext
import expression.Expression
import org.json.JSONObject
import parsing.FieldValidators
import parsing.JsonFieldReader

/**
 * Reads a single field from a JSON object. [kind] selects which field is read
 * and which parser, converter, default value and validator are used.
 */
class FieldReader(@JvmField val kind: Int) : (String, JSONObject, ParsingContext) -> Any? {

    /**
     * The helpers dispatch on kind a second time, so the branch chosen here must agree with the
     * helper's own when. A kind sent to readExpression with no case there falls to that helper's
     * else, which reads a required expression. Kinds 3, 9, 10, 11, 16, 17 and 21 yield a String;
     * 14, 24, 27 and 28 yield a List; 4 does an object read; 25 and 26 do an optional read. Every
     * other kind, including values above 28 or below 0, yields an Expression.
     */
    override operator fun invoke(key: String, json: JSONObject, env: ParsingContext): Any? {
        // The return type is Any? so that one class can serve kinds producing strings, lists,
        // expressions or objects.
        return when (kind) {
            0 -> {
                readExpression(key, json, env)
            }
            1 -> {
                readExpression(key, json, env)
            }
            2 -> {
                readExpression(key, json, env)
            }
            3 -> {
                readString(key, json, env)
            }
            4 -> {
                // Kind 4 is the only branch that hands JsonFieldReader two parsers, parser and
                // parserB. It bypasses the helpers and passes only the logger from env, not env
                // itself.
                JsonFieldReader.readObject(
                    json,
                    key,
                    JsonFieldReader.parser,
                    JsonFieldReader.parserB,
                    env.logger
                )
            }
            5 -> {
                readExpression(key, json, env)
            }
            6 -> {
                readExpression(key, json, env)
            }
            7 -> {
                readExpression(key, json, env)
            }
            8 -> {
                readExpression(key, json, env)
            }
            9 -> {
                readString(key, json, env)
            }
            10 -> {
                readString(key, json, env)
            }
            11 -> {
                readString(key, json, env)
            }
            12 -> {
                readExpression(key, json, env)
            }
            13 -> {
                readExpression(key, json, env)
            }
            14 -> {
                readList(key, json, env)
            }
            15 -> {
                readExpression(key, json, env)
            }
            16 -> {
                readString(key, json, env)
            }
            17 -> {
                readString(key, json, env)
            }
            18 -> {
                readExpression(key, json, env)
            }
            19 -> {
                readExpression(key, json, env)
            }
            20 -> {
                readExpression(key, json, env)
            }
            21 -> {
                readString(key, json, env)
            }
            22 -> {
                readExpression(key, json, env)
            }
            23 -> {
                readExpression(key, json, env)
            }
            24 -> {
                readList(key, json, env)
            }
            25 -> {
                // Kinds 25 and 26 differ only in the template whose create() result is passed:
                // TypedValue for 25 and FieldValue for 26. Unlike kind 4, both also pass env.
                JsonFieldReader.readOptional(json, key, TypedValue.create(), env.logger, env)
            }
            26 -> {
                JsonFieldReader.readOptional(json, key, FieldValue.create(), env.logger, env)
            }
            27 -> {
                readList(key, json, env)
            }
            28 -> {
                readList(key, json, env)
            }
            else -> {
                // Reached by kind 29 and by any kind outside 0 to 28. readExpression has no case
                // for these either, so they end in its required-expression read.
                readExpression(key, json, env)
            }
        }
    }

    companion object {
        @JvmField
        val expressionFieldReader15 = FieldReader(15)
        @JvmField
        val expressionFieldReader5 = FieldReader(5)
        @JvmField
        val expressionFieldReader6 = FieldReader(6)
        @JvmField
        val expressionFieldReader8 = FieldReader(8)
        @JvmField
        val expressionFieldReader12 = FieldReader(12)
        @JvmField
        val expressionFieldReader19 = FieldReader(19)
        @JvmField
        val listFieldReader28 = FieldReader(28)
        @JvmField
        val expressionFieldReader2 = FieldReader(2)
        /**
         * Kind 0 goes through readExpression and returns an Expression, not a String.
         */
        @JvmField
        val stringFieldReader0 = FieldReader(0)
        @JvmField
        val listFieldReader14 = FieldReader(14)
        @JvmField
        val listFieldReader24 = FieldReader(24)
        @JvmField
        val expressionFieldReader1 = FieldReader(1)
        @JvmField
        val objectFieldReader26 = FieldReader(26)
        @JvmField
        val expressionFieldReader13 = FieldReader(13)
        /**
         * Kind 16 goes through readString and returns a String, not an Expression.
         */
        @JvmField
        val expressionFieldReader16 = FieldReader(16)
        @JvmField
        val listFieldReader27 = FieldReader(27)
        @JvmField
        val expressionFieldReader7 = FieldReader(7)
        /**
         * Kind 25 is an optional read with a TypedValue template, not a list read.
         */
        @JvmField
        val listFieldReader25 = FieldReader(25)
        @JvmField
        val stringFieldReader3 = FieldReader(3)
        @JvmField
        val jsonFieldReader4 = FieldReader(4)
        @JvmField
        val expressionFieldReader20 = FieldReader(20)
        @JvmField
        val expressionFieldReader22 = FieldReader(22)
        @JvmField
        val expressionFieldReader18 = FieldReader(18)
        /**
         * Kind 29 has no case in invoke or readExpression, so both else branches serve it. The
         * result is a required expression validated by validatorC.
         */
        @JvmField
        val expressionFieldReader29 = FieldReader(29)
        @JvmField
        val expressionFieldReader23 = FieldReader(23)
    }

    /**
     * Every branch, including the else that covers kind 21, makes the same call: a plain read with
     * JsonFieldReader.parser, with no logger and no validator. The cast is to non-null String, so
     * it throws when the read returns anything but a String. env is not used.
     */
    fun readString(key: String, json: JSONObject, env: ParsingContext): String? {
        return when (kind) {
            3 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.parser) as String
            }
            9 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.parser) as String
            }
            10 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.parser) as String
            }
            11 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.parser) as String
            }
            16 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.parser) as String
            }
            17 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.parser) as String
            }
            else -> {
                JsonFieldReader.read(json, key, JsonFieldReader.parser) as String
            }
        }
    }

    /**
     * Each branch passes a fresh template from create(), plus env and its logger. Kind 14 alone
     * goes through readListValidated with ItemValidators.validator, and 24 uses a Shadow template.
     * Kind 27 and the else branch, which serves 28, both use ListItemTemplate, so those two kinds
     * read the same way.
     */
    fun readList(key: String, json: JSONObject, env: ParsingContext): List<Any>? {
        return when (kind) {
            14 -> {
                JsonFieldReader.readListValidated(
                    json,
                    key,
                    ItemTemplate.create(),
                    ItemValidators.validator,
                    env.logger,
                    env
                )
            }
            24 -> {
                JsonFieldReader.readList(json, key, Shadow.create(), env.logger, env)
            }
            27 -> {
                JsonFieldReader.readList(json, key, ListItemTemplate.create(), env.logger, env)
            }
            else -> {
                JsonFieldReader.readList(json, key, ListItemTemplate.create(), env.logger, env)
            }
        }
    }

    /**
     * Returns a non-null Expression for every kind. Branches built on readExpressionOrNull or
     * readConvertedExpression end with an elvis to the same default they pass in, so a null from
     * the reader still yields that default. For example, FieldReader(13) calls
     * readConvertedExpression with ExpressionType.BOOLEAN and validatorA; if that call returns
     * null, the result is ItemValidators.defaultValue.
     */
    fun readExpression(key: String, json: JSONObject, env: ParsingContext): Expression<*> {
        // ExpressionType.ANY is used by kinds 0, 1, 6, 8, 12 and 23; kind 5 asks for NUMBER
        // instead.
        val anyType = ExpressionType.ANY
        return when (kind) {
            0 -> {
                // No elvis here: this reader is given Defaults.defaultType and no fallback value,
                // and its result is returned as is.
                JsonFieldReader.readExpressionWithDefault(
                    json,
                    key,
                    anyType,
                    Defaults.defaultType,
                    env.logger,
                    FieldValidators.validatorB
                )
            }
            1 -> {
                JsonFieldReader.readExpressionOrNull(
                    json,
                    key,
                    anyType,
                    Defaults.parser,
                    env.logger,
                    Defaults.defaultValueA,
                    FieldValidators.validatorB
                ) ?: Defaults.defaultValueA
            }
            2 -> {
                // Kinds 2 and 22 both convert through ColorOrEnum.FROM_STRING. They differ only in
                // default and validator: Defaults here, ColorDefaults for 22.
                JsonFieldReader.readConvertedExpression(
                    json,
                    key,
                    ColorOrEnum.FROM_STRING,
                    env.logger,
                    Defaults.defaultValueB,
                    Defaults.defaultValidator
                ) ?: Defaults.defaultValueB
            }
            5 -> {
                JsonFieldReader.readExpressionOrNull(
                    json,
                    key,
                    ExpressionType.NUMBER,
                    DefaultValues.mapperA,
                    env.logger,
                    DefaultValues.defaultA,
                    FieldValidators.validatorD
                ) ?: DefaultValues.defaultA
            }
            6 -> {
                JsonFieldReader.readExpressionOrNull(
                    json,
                    key,
                    anyType,
                    DefaultValues.mapperB,
                    env.logger,
                    DefaultValues.defaultB,
                    FieldValidators.validatorB
                ) ?: DefaultValues.defaultB
            }
            7 -> {
                // Kind 7 converts with ShapeType.FROM_STRING, and its default and validator both
                // come from DefaultValues. Kinds 5, 6 and 8 instead take their validators from
                // FieldValidators.
                JsonFieldReader.readConvertedExpression(
                    json,
                    key,
                    ShapeType.FROM_STRING,
                    env.logger,
                    DefaultValues.defaultC,
                    DefaultValues.validatorC
                ) ?: DefaultValues.defaultC
            }
            8 -> {
                JsonFieldReader.readExpressionOrNull(
                    json,
                    key,
                    anyType,
                    DefaultValues.mapperC,
                    env.logger,
                    DefaultValues.defaultD,
                    FieldValidators.validatorB
                ) ?: DefaultValues.defaultD
            }
            12 -> {
                JsonFieldReader.readExpression(
                    json,
                    key,
                    anyType,
                    ItemDefaults.defaultValue,
                    env.logger,
                    FieldValidators.validatorB
                )
            }
            13 -> {
                JsonFieldReader.readConvertedExpression(
                    json,
                    key,
                    ExpressionType.BOOLEAN,
                    env.logger,
                    ItemValidators.defaultValue,
                    FieldValidators.validatorA
                ) ?: ItemValidators.defaultValue
            }
            15 -> {
                // Kinds 15, 18, 19, 20 and the else branch all validate with validatorC. Kinds 15
                // and 20 pass no type, converter or default, only key, logger and validator.
                JsonFieldReader.readExpressionWithEnv(
                    json,
                    key,
                    env.logger,
                    FieldValidators.validatorC
                )
            }
            18 -> {
                // Kinds 18 and 19 pass JsonFieldReader.parser where other kinds pass an
                // ExpressionType, each with its own TypeDefaults converter. Only 19 has a
                // fallback, TypeDefaults.defaultE.
                JsonFieldReader.readExpression(
                    json,
                    key,
                    JsonFieldReader.parser,
                    TypeDefaults.converter,
                    env.logger,
                    FieldValidators.validatorC
                )
            }
            19 -> {
                JsonFieldReader.readExpressionOrNull(
                    json,
                    key,
                    JsonFieldReader.parser,
                    TypeDefaults.converterI,
                    env.logger,
                    TypeDefaults.defaultE,
                    FieldValidators.validatorC
                ) ?: TypeDefaults.defaultE
            }
            20 -> {
                JsonFieldReader.readExpressionRequired(
                    json,
                    key,
                    env.logger,
                    FieldValidators.validatorC
                )
            }
            22 -> {
                JsonFieldReader.readConvertedExpression(
                    json,
                    key,
                    ColorOrEnum.FROM_STRING,
                    env.logger,
                    ColorDefaults.defaultColor,
                    ColorDefaults.colorValidator
                ) ?: ColorDefaults.defaultColor
            }
            23 -> {
                // Kind 23 shares ColorDefaults with 22, but it reads through readExpression with
                // colorMapper and has no fallback default.
                JsonFieldReader.readExpression(
                    json,
                    key,
                    anyType,
                    ColorDefaults.colorMapper,
                    env.logger,
                    FieldValidators.validatorB
                )
            }
            else -> {
                // Same call as kind 20. It is reached for 29 and for any kind without a case in
                // this when, including kinds that invoke routes elsewhere, when readExpression is
                // called directly.
                JsonFieldReader.readExpressionRequired(
                    json,
                    key,
                    env.logger,
                    FieldValidators.validatorC
                )
            }
        }
    }
}
