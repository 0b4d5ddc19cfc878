/*
 * Reads one named field of a JSON object and returns the parsed value, using a single Function3
 * class for many different readers. The integer kind, fixed when an instance is built, picks the
 * JsonFieldReader call, ExpressionType conversion, validator and default. Every call passes the
 * field key, the JSONObject and the ParsingContext, in that order, and the chosen branch returns
 * the reader's result directly. The companion builds one shared instance for each preset kind.
 */
package app.json.lookup

import app.layout2.ExpressionType
import environment.ParsingContext
import kotlin.Function3
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parsing.FieldValidators
import parsing.JsonFieldReader

/**
 * Reads one field of a JSON object from (key, json, env); [kind] selects the reader used.
 */
class FieldParser(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

  /**
   * Each branch first casts p1 to the key String, p2 to the JSONObject and p3 to the
   * ParsingContext, so arguments of another type or order throw at the cast before any field is
   * read.
   */
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Only kind selects the branch, and a kind with no branch of its own, such as 28, falls
    // through to the else branch at the end.
    when (kind) {
      0 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 0 reads an optional expression converted with TO_URI and checked by the URI
        // validator, and returns the reader's result unchanged.
        return JsonFieldReader.readOptionalExpression(
          json, key, ExpressionType.TO_URI, env.logger, FieldValidators.URI
        )
      }

      1 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 1 reads a long expression checked by FIRST_VALIDATOR. FIRST_DEFAULT goes both into
        // the reader and into the elvis, so when the reader yields null this branch still returns
        // FIRST_DEFAULT.
        return JsonFieldReader.readOptionalExpressionWithValidator(
          json,
          key,
          ExpressionType.TO_LONG,
          DefaultsHolder.FIRST_VALIDATOR,
          env.logger,
          DefaultsHolder.FIRST_DEFAULT,
          FieldValidators.LONG
        ) ?: DefaultsHolder.FIRST_DEFAULT
      }

      2 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 2 repeats kind 1 with the SECOND validator and default, keeping that pair together
        // just as kind 1 keeps the FIRST pair.
        return JsonFieldReader.readOptionalExpressionWithValidator(
          json,
          key,
          ExpressionType.TO_LONG,
          DefaultsHolder.SECOND_VALIDATOR,
          env.logger,
          DefaultsHolder.SECOND_DEFAULT,
          FieldValidators.LONG
        ) ?: DefaultsHolder.SECOND_DEFAULT
      }

      3 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 3 reads an optional expression converted with TO_SCALAR and checked by the scalar
        // validator.
        return JsonFieldReader.readOptionalExpression(json, key, ExpressionType.TO_SCALAR, env.logger, FieldValidators.SCALAR)
      }

      4 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kinds 4 and 5 both build a nested object with the creator from JsonValue.FACTORY,
        // passing the context both for its logger and as the environment for the nested parse.
        return JsonFieldReader.readObject(json, key, JsonValue.FACTORY.creator(), env.logger, env)
      }

      5 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readObject(json, key, JsonValue.FACTORY.creator(), env.logger, env)
      }

      6 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 6 and the other AS_IS kinds return the field value with no conversion, validator or
        // logger. The context is still cast, so a wrong third argument throws here too.
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      7 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 7 maps the field through ColorOrEnum.FROM_STRING with ENUM_TYPE, and returns
        // ENUM_DEFAULT whenever the reader yields null.
        return JsonFieldReader.readOptionalExpressionWithDefault(
          json,
          key,
          ColorOrEnum.FROM_STRING,
          env.logger,
          DefaultsHolder2.ENUM_DEFAULT,
          DefaultsHolder2.ENUM_TYPE
        ) ?: DefaultsHolder2.ENUM_DEFAULT
      }

      8 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 8 reads a long expression checked by VALUE_VALIDATOR, and unlike kinds 1 and 2 it
        // has no default to fall back on.
        return JsonFieldReader.readValidatedExpression(
          json, key, ExpressionType.TO_LONG, DefaultsHolder2.VALUE_VALIDATOR, env.logger, FieldValidators.LONG
        )
      }

      9 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      10 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 10 reads a long expression with the long type check only and no extra value
        // validator.
        return JsonFieldReader.readExpression(
          json, key, ExpressionType.TO_LONG, env.logger, FieldValidators.LONG
        )
      }

      11 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      12 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      13 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        env.logger
        // Kind 13 reads the value through the TO_LONG conversion instead of AS_IS, and passes no
        // logger.
        return JsonFieldReader.readValue(json, key, ExpressionType.TO_LONG)
      }

      14 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      15 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 15 is the double counterpart of kind 10: it converts with TO_DOUBLE under the
        // double validator.
        return JsonFieldReader.readExpression(json, key, ExpressionType.TO_DOUBLE, env.logger, FieldValidators.DOUBLE)
      }

      16 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      17 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      18 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        env.logger
        // Kind 18 converts the value with TO_DOUBLE, the same way kind 13 uses TO_LONG.
        return JsonFieldReader.readValue(json, key, ExpressionType.TO_DOUBLE)
      }

      19 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      20 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 20 reads a raw expression with no ExpressionType conversion, checked only by the
        // RAW validator.
        return JsonFieldReader.readRawExpression(json, key, env.logger, FieldValidators.RAW)
      }

      21 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      22 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      23 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      24 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      25 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        // Kind 25 reads a URI expression through readExpression, while kind 0 uses the optional
        // reader with the same conversion and validator.
        return JsonFieldReader.readExpression(
          json, key, ExpressionType.TO_URI, env.logger, FieldValidators.URI
        )
      }

      26 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      27 -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        return JsonFieldReader.readValue(json, key, JsonFieldReader.AS_IS)
      }

      else -> {
        val key = p1 as String
        val json = p2 as JSONObject
        val env = p3 as ParsingContext
        env.logger
        // Any kind not listed above, including 28, reads the value converted with TO_URI and
        // passes no logger.
        return JsonFieldReader.readValue(json, key, ExpressionType.TO_URI)
      }
    }
  }

  /**
   * An instance holds nothing but kind, so each preset reader here is created once and shared as a
   * static field through JvmField.
   */
  companion object {

    @JvmField
    val PARSER_0 = FieldParser(0)

    @JvmField
    val PARSER_1 = FieldParser(1)

    @JvmField
    val PARSER_2 = FieldParser(2)

    @JvmField
    val PARSER_3 = FieldParser(3)

    @JvmField
    val PARSER_4 = FieldParser(4)

    @JvmField
    val PARSER_5 = FieldParser(5)

    @JvmField
    val PARSER_7 = FieldParser(7)

    @JvmField
    val PARSER_8 = FieldParser(8)

    @JvmField
    val PARSER_10 = FieldParser(10)

    @JvmField
    val PARSER_11 = FieldParser(11)

    @JvmField
    val PARSER_13 = FieldParser(13)

    @JvmField
    val PARSER_15 = FieldParser(15)

    @JvmField
    val PARSER_16 = FieldParser(16)

    @JvmField
    val PARSER_18 = FieldParser(18)

    @JvmField
    val PARSER_20 = FieldParser(20)

    @JvmField
    val PARSER_21 = FieldParser(21)

    @JvmField
    val PARSER_23 = FieldParser(23)

    @JvmField
    val PARSER_25 = FieldParser(25)

    @JvmField
    val PARSER_26 = FieldParser(26)

    /**
     * PARSER_28 has no branch of its own in invoke, so it uses the TO_URI read in the else branch.
     */
    @JvmField
    val PARSER_28 = FieldParser(28)
  }
}
