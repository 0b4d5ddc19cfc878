/*
 * Reads one property of a JSON object, picking the reader, the target type, the validator and any
 * fallback from the fixed index that each shared companion instance carries. A call enters through
 * invoke. For indices 0-3, 8-18, 20, 21, 25 and 28, invoke hands off to resolveField, which
 * returns a typed Expression. For 22 and 23 it hands off to parseEntity, which reads a Visibility
 * object. The other indices read an object or a string inline. Instances hold no state besides the
 * immutable index, so one instance can serve any number of calls.
 */
package app.json.lookup

import parsing.FieldValidators
import parsing.JsonFieldReader
import org.json.JSONObject
import environment.ParsingContext
import expression.Expression
import app.layout2.ExpressionType
import kotlin.jvm.internal.Lambda

/**
 * Function object that reads the property stored under a key of a JSON
 * object. The [index] selects which reader, converter, validator and
 * default value are used.
 *
 * Use the pre-allocated companion constants instead of creating
 * new [PropertyParser] instances.
 */
public class PropertyParser(private val index: Int) : Lambda<Any?>(3), (String, JSONObject, ParsingContext) -> Any? {

    /**
     * Each constant fixes one index, and that number alone picks the branch in invoke, not the
     * constant's name. For example, readKeyBool (8) reads a NUMBER expression checked by
     * TypeDefaults.BOOL_VALIDATOR, and readKeyEntity (22) and readKeyBinding (23) both end in
     * parseEntity.
     */
    public companion object {
        public val readKeyNullable: PropertyParser = PropertyParser(0)
        public val readKeyDefault: PropertyParser = PropertyParser(1)
        public val readKeyExpression: PropertyParser = PropertyParser(2)
        public val readKeyEnum: PropertyParser = PropertyParser(3)
        public val readKeyFallback: PropertyParser = PropertyParser(4)
        public val readKeyList: PropertyParser = PropertyParser(5)
        public val readKeyOptional: PropertyParser = PropertyParser(6)
        public val readKeyMap: PropertyParser = PropertyParser(7)
        public val readKeyBool: PropertyParser = PropertyParser(8)
        public val readKeyPair: PropertyParser = PropertyParser(9)
        public val readKeyLabel: PropertyParser = PropertyParser(10)
        public val readKeyColor: PropertyParser = PropertyParser(11)
        public val readKeyUnit: PropertyParser = PropertyParser(12)
        public val readKeyShape: PropertyParser = PropertyParser(13)
        public val readKeyText: PropertyParser = PropertyParser(14)
        public val readKeyRange: PropertyParser = PropertyParser(15)
        public val readKeyAlpha: PropertyParser = PropertyParser(16)
        public val readKeyTarget: PropertyParser = PropertyParser(17)
        public val readKeyStyle: PropertyParser = PropertyParser(18)
        public val readKeyTypeCheck: PropertyParser = PropertyParser(19)
        public val readKeyOffset: PropertyParser = PropertyParser(20)
        public val readKeyAction: PropertyParser = PropertyParser(21)
        public val readKeyEntity: PropertyParser = PropertyParser(22)
        public val readKeyBinding: PropertyParser = PropertyParser(23)
        public val readKeyAnimation: PropertyParser = PropertyParser(24)
        public val readKeyEvent: PropertyParser = PropertyParser(25)
        public val readKeyFilter: PropertyParser = PropertyParser(26)
        public val readKeyTransition: PropertyParser = PropertyParser(27)
        public val readKeyItem: PropertyParser = PropertyParser(28)
        /**
         * Index 29 matches no explicit branch of invoke, so its else arm reads a Tint and replaces
         * a null result with FallbackDefaults.TINT_DEFAULT.
         */
        public val readKeyDefaultValue: PropertyParser = PropertyParser(29)
    }

    /**
     * Reached from invoke for indices 22 and 23. Both arms read the key as a nested object through
     * Visibility.parser(), with the expression context taken from env. The cast allows null, but
     * it throws ClassCastException if the reader returns a non-null value that is not a
     * Visibility.
     */
    public fun parseEntity(key: String, json: JSONObject, env: ParsingContext): Visibility? = when (index) {
        22 -> {
            JsonFieldReader.readObject(json, key, Visibility.parser(), env.expressionContext(), env) as Visibility?
        }
        else -> {
            JsonFieldReader.readObject(json, key, Visibility.parser(), env.expressionContext(), env) as Visibility?
        }
    }

    /**
     * Serves the indices that invoke forwards. Index 28 has no arm of its own, so it falls to the
     * else arm and reads an Anchor expression. Indices 0, 8 and 16 use readExpression with
     * ALWAYS_VALID as the list-level check and differ only in the per-value validator.
     */
    public fun resolveField(key: String, json: JSONObject, env: ParsingContext): Expression<*>? = when (index) {
        0 -> {
            JsonFieldReader.readExpression(json, key, ExpressionType.NUMBER, DefaultValues.NULLABLE_VALIDATOR, env.expressionContext(), FieldValidators.ALWAYS_VALID)
        }
        1 -> {
            JsonFieldReader.readValue(json, key, ExpressionType.STRING, env.expressionContext(), FieldValidators.VALID_NOT_EMPTY)
        }
        2 -> {
            // A null from readConverted is replaced by ALIGN_TEMPLATE_DEFAULT, so this arm never
            // returns null. The same default is also passed to the reader itself.
            JsonFieldReader.readConverted(json, key, AlignTemplate.FROM_STRING, env.expressionContext(), DefaultValues.ALIGN_TEMPLATE_DEFAULT, DefaultValues.ALIGN_TEMPLATE_VALIDATOR) ?: DefaultValues.ALIGN_TEMPLATE_DEFAULT
        }
        3 -> {
            JsonFieldReader.readTyped(json, key, ExpressionType.INT, env.expressionContext(), FieldValidators.VALID_EXPRESSION)
        }
        8 -> {
            JsonFieldReader.readExpression(json, key, ExpressionType.NUMBER, TypeDefaults.BOOL_VALIDATOR, env.expressionContext(), FieldValidators.ALWAYS_VALID)
        }
        9 -> {
            // Indices 9 and 10 make the same readList call with VALID_LIST, so both constants
            // behave identically.
            JsonFieldReader.readList(json, key, env.expressionContext(), FieldValidators.VALID_LIST)
        }
        10 -> {
            JsonFieldReader.readList(json, key, env.expressionContext(), FieldValidators.VALID_LIST)
        }
        11 -> {
            // Indices 11, 15 and 20 all use readWithDefault on a NUMBER expression. Only the value
            // validator changes between them: color, range or offset.
            JsonFieldReader.readWithDefault(json, key, ExpressionType.NUMBER, TypeDefaults.COLOR_VALIDATOR, env.expressionContext(), FieldValidators.ALWAYS_VALID)
        }
        12 -> {
            // The elvis turns a null result into DP_UNIT_DEFAULT, so index 12 never yields null.
            JsonFieldReader.readConverted(json, key, DpUnit.FROM_STRING, env.expressionContext(), TypeDefaults.DP_UNIT_DEFAULT, TypeDefaults.DP_UNIT_VALIDATOR) ?: TypeDefaults.DP_UNIT_DEFAULT
        }
        13 -> {
            // SizeType.FROM_STRING converts the raw string into a SizeType before
            // SIZE_TYPE_VALIDATOR checks it.
            JsonFieldReader.readValue(json, key, SizeType.FROM_STRING, env.expressionContext(), TypeDefaults.SIZE_TYPE_VALIDATOR)
        }
        14 -> {
            JsonFieldReader.readValue(json, key, ExpressionType.BOOLEAN, env.expressionContext(), FieldValidators.VALID_STRING)
        }
        15 -> {
            JsonFieldReader.readWithDefault(json, key, ExpressionType.NUMBER, TypeDefaults.RANGE_VALIDATOR, env.expressionContext(), FieldValidators.ALWAYS_VALID)
        }
        16 -> {
            JsonFieldReader.readExpression(json, key, ExpressionType.NUMBER, TypeDefaults.ALPHA_VALIDATOR, env.expressionContext(), FieldValidators.ALWAYS_VALID)
        }
        17 -> {
            // Indices 17 and 21 share the Alignment.FROM_STRING converter and differ only in their
            // validator: TARGET_ALIGNMENT_VALIDATOR here, ACTION_ALIGNMENT_VALIDATOR at index 21.
            JsonFieldReader.readValue(json, key, Alignment.FROM_STRING, env.expressionContext(), TypeDefaults.TARGET_ALIGNMENT_VALIDATOR)
        }
        18 -> {
            JsonFieldReader.readValue(json, key, ExpressionType.STRING, env.expressionContext(), FieldValidators.VALID_NOT_EMPTY)
        }
        20 -> {
            JsonFieldReader.readWithDefault(json, key, ExpressionType.NUMBER, TypeDefaults.OFFSET_VALIDATOR, env.expressionContext(), FieldValidators.ALWAYS_VALID)
        }
        21 -> {
            JsonFieldReader.readValue(json, key, Alignment.FROM_STRING, env.expressionContext(), TypeDefaults.ACTION_ALIGNMENT_VALIDATOR)
        }
        25 -> {
            // Index 25 maps a NUMBER expression through ExtraDefaults.CONVERTER. A null result
            // becomes EVENT_DEFAULT, so this arm never yields null.
            JsonFieldReader.readMapped(json, key, ExpressionType.NUMBER, ExtraDefaults.CONVERTER, env.expressionContext(), ExtraDefaults.EVENT_DEFAULT, FieldValidators.ALWAYS_VALID) ?: ExtraDefaults.EVENT_DEFAULT
        }
        else -> {
            JsonFieldReader.readTyped(json, key, Anchor.FROM_STRING, env.expressionContext(), ExtraDefaults.ANCHOR_VALIDATOR)
        }
    }

    /**
     * This is the entry point used when an instance is called as a three-argument function,
     * matching the arity of 3 given to Lambda. The result is typed Any?, so callers must cast it
     * to the type their index produces.
     */
    public override operator fun invoke(key: String, json: JSONObject, env: ParsingContext): Any? = when (index) {
        0 -> resolveField(key, json, env)
        1 -> resolveField(key, json, env)
        2 -> resolveField(key, json, env)
        3 -> resolveField(key, json, env)
        // The cast `as FixedLength?` binds tighter than the elvis operator. The value is therefore
        // cast first, and only a null then becomes FIXED_LENGTH_DEFAULT.
        4 -> {
            JsonFieldReader.readObject(json, key, FixedLength.parser(), env.expressionContext(), env) as FixedLength? ?: DefaultValues.FIXED_LENGTH_DEFAULT
        }
        5 -> {
            // readSingle is called with ListItemTemplate.parser(), and its result is returned
            // without a cast.
            JsonFieldReader.readSingle(json, key, ListItemTemplate.parser(), env.expressionContext(), env)
        }
        6 -> {
            JsonFieldReader.readObject(json, key, Spacing.parser(), env.expressionContext(), env) as Spacing?
        }
        7 -> {
            JsonFieldReader.readObject(json, key, Padding.parser(), env.expressionContext(), env) as Padding?
        }
        8 -> resolveField(key, json, env)
        9 -> resolveField(key, json, env)
        10 -> resolveField(key, json, env)
        11 -> resolveField(key, json, env)
        12 -> resolveField(key, json, env)
        13 -> resolveField(key, json, env)
        14 -> resolveField(key, json, env)
        15 -> resolveField(key, json, env)
        16 -> resolveField(key, json, env)
        17 -> resolveField(key, json, env)
        18 -> resolveField(key, json, env)
        19 -> {
            // Index 19 is not forwarded to resolveField. It reads a nested Scale object directly.
            JsonFieldReader.readObject(json, key, Scale.parser(), env.expressionContext(), env) as Scale?
        }
        20 -> resolveField(key, json, env)
        21 -> resolveField(key, json, env)
        22 -> parseEntity(key, json, env)
        23 -> parseEntity(key, json, env)
        // Unlike the other object reads, readBlock receives env but no expression context.
        24 -> {
            val parser = Gesture.parser()
            env.expressionContext()
            JsonFieldReader.readBlock(json, key, parser, env) as Gesture?
        }
        25 -> resolveField(key, json, env)
        26 -> {
            // Index 26 reads a plain string through JsonFieldReader.stringParser and uses no
            // ParsingContext.
            JsonFieldReader.readString(json, key, JsonFieldReader.stringParser) as String?
        }
        27 -> {
            JsonFieldReader.readObject(json, key, Outline.parser(), env.expressionContext(), env) as Outline?
        }
        28 -> resolveField(key, json, env)
        else -> {
            // This else arm covers index 29 and any other index with no explicit branch. A null
            // Tint becomes FallbackDefaults.TINT_DEFAULT.
            JsonFieldReader.readObject(json, key, Tint.parser(), env.expressionContext(), env) as Tint? ?: FallbackDefaults.TINT_DEFAULT
        }
    }
}
