/*
 * Turns one field of an org.json JSONObject into a value. An integer kind, fixed at construction,
 * picks which JsonFieldReader call to make and which type, default and validator to pass to it.
 * Callers invoke an instance as a three-argument function with the field key, the object and a
 * ParsingContext. invoke sends plain-string kinds to parseString, kinds 7, 11, 14 and 16 to entity
 * readers, and every other kind to parseExpression. The companion object builds one instance per
 * listed kind when the class is initialized, and each instance holds nothing but its kind, so one
 * instance can serve every caller.
 */
package app.json.lookup

import environment.ParsingContext
import expression.Expression
import parsing.FieldValidators
import parsing.JsonFieldReader
import app.layout2.ExpressionType
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/** Reads one field of a JSON object; [kind] selects which field and how it is parsed. */
internal class FieldParser2(private val kind: Int) : Lambda<Any?>(3), (String, JSONObject, ParsingContext) -> Any? {
    /**
     * The path is chosen from kind alone. For example, kind 9 goes to parseString, kind 14 reads a
     * typed entity whose creator comes from LayoutEntity, and kind 20 falls through to
     * parseExpression. The result type depends on the path, hence Any?, so each caller has to cast
     * to what its kind yields.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingContext): Any? {
        // A kind listed here reaches parseString even when the companion has no instance for it,
        // as with 4, 8, 9, 12, 15, 17 and 24; only 0 and 5 have named fields.
        return when (kind) {
            0, 4, 5, 8, 9, 12, 15, 17, 24 -> parseString(key, json, env)
            else -> if (kind == 7) JsonFieldReader.readOptionalEntityWithDefault(
                json,
                key,
                EntityDefaults.entityParser,
                env.logger(),
                env,
                FieldValidators.entityListValidator
            ) else if (kind == 11) {
                // Kinds 11, 14 and 16 share this shape and differ only in which provider supplies
                // the creator that readTypedEntity receives together with env.
                val creator = FixedLength.provider()
                env.logger()
                JsonFieldReader.readTypedEntity(
                    json,
                    key,
                    creator,
                    env
                )
            } else if (kind == 14) {
                // Same call as kind 11, with the creator taken from LayoutEntity.
                val creator = LayoutEntity.provider()
                env.logger()
                JsonFieldReader.readTypedEntity(
                    json,
                    key,
                    creator,
                    env
                )
            } else if (kind == 16) {
                // Same call as kind 11, with the creator taken from EntityFactory.
                val creator = EntityFactory.provider()
                env.logger()
                JsonFieldReader.readTypedEntity(
                    json,
                    key,
                    creator,
                    env
                )
            } else parseExpression(key, json, env)
        }
    }

    /**
     * Reads the key as a String checked by stringValidator; neither env nor kind affects the
     * result.
     */
    fun parseString(key: String, json: JSONObject, env: ParsingContext): String {
        return JsonFieldReader.read<String>(json, key, JsonFieldReader.stringValidator)
    }

    /**
     * Returns the expression read for key, with the reader, expression type, default and validator
     * chosen by kind. Kind 1 reads a production-typed expression, 2 and 3 a checked expression, 6
     * a value-typed one, 10 a list and 13 a template. Kinds 18 and 25 read through an
     * enum-from-string converter, and 23 is production-typed with productionDefault. Kinds 19 to
     * 22 and 26 to 29 read function-typed expressions with one of four ExpressionDefaults
     * validator and default pairs.
     */
    fun parseExpression(key: String, json: JSONObject, env: ParsingContext): Expression<*>? {
        // production_type is used only by kind 23; kind 1 reads ExpressionType.productionType
        // again on its own.
        val production_type = ExpressionType.productionType
        // function_type is passed by kind 10, kinds 19 to 22, kinds 26 to 28 and the catch-all
        // branch.
        val function_type = ExpressionType.functionType
        // Kind 1 is handled in the final else. All other kinds are tested inside this branch in
        // the order below, so a new kind has to be placed before the closing catch-all else, or it
        // silently gets the ExpressionDefaults fourth pair.
        if (kind != 1) {
            // Kinds 2 and 3 take the same path: readExpression with the context logger and
            // expressionValidator. Its result is returned as is, with no default applied here.
            if (kind == 2 || kind == 3) {
                return JsonFieldReader.readExpression<Expression<*>>(
                    json,
                    key,
                    env.logger(),
                    FieldValidators.expressionValidator
                )
            } else if (kind == 6) {
                // Kind 6 hands entityDefault and expressionDefault to the reader, and returns
                // expressionDefault if the reader still yields null. Its argument order is type,
                // entityDefault, logger, expressionDefault, validator, which differs from the
                // function-typed branches below.
                val valueType = ExpressionType.valueType
                val value = EntityDefaults.entityDefault
                val defaultValue = EntityDefaults.expressionDefault
                val entityValidator = FieldValidators.entityValidator
                // Despite the name, this holds the context logger; the same is true of every
                // env.logger() value bound below.
                val toExpressionConverter = env.logger()
                return JsonFieldReader.readOptionalValidated<Expression<*>>(
                    json,
                    key,
                    valueType,
                    value,
                    toExpressionConverter,
                    defaultValue,
                    entityValidator
                ) ?: defaultValue
            } else if (kind == 10) {
                // Kind 10 passes ListDefaults.emptyList as the reader's default but has no elvis
                // fallback, so the reader's result is returned unchanged.
                return JsonFieldReader.readOptionalList(
                    json,
                    key,
                    function_type,
                    ListDefaults.emptyList,
                    env.logger(),
                    FieldValidators.listValidator
                )
            } else if (kind == 13) {
                // Kind 13 calls readOptionalWithoutDefault, so unlike most branches no default is
                // passed or applied and the reader's result is returned directly.
                val templateType = ExpressionType.templateType
                val toEntityConverter = env.logger()
                return JsonFieldReader.readOptionalWithoutDefault<Expression<*>>(
                    json,
                    key,
                    templateType,
                    toEntityConverter,
                    FieldValidators.listOfExpressionsValidator
                )
            } else {
                // Kind 18 parses through ParsedEnum.Converter.FROM_STRING and checks with
                // validatorSimple. defaultSimple is both passed as the reader's default and
                // returned when the reader yields null.
                if (kind == 18) {
                    val valueType = ParsedEnum.Converter.FROM_STRING
                    val value = ExpressionDefaults.defaultSimple
                    val defaultValue = ExpressionDefaults.defaultSimple
                    val entityValidator = ExpressionDefaults.validatorSimple
                    val toExpressionConverter = env.logger()
                    return JsonFieldReader.readOptional<Expression<*>>(
                        json,
                        key,
                        valueType,
                        toExpressionConverter,
                        value,
                        entityValidator
                    ) ?: defaultValue
                } else if (kind != 19) {
                    // Kind 19 skips this block and takes the last else below, which uses the first
                    // validator and default pair.
                    if (kind == 20) {
                        // Kinds 20, 21 and 22 differ only in which ExpressionDefaults pair they
                        // use: second, third or fourth. After the key come the function type, then
                        // the validator, logger, default and listValidator, and the same default
                        // is returned if the reader yields null.
                        val valueType = ExpressionDefaults.secondValidator
                        val value = ExpressionDefaults.secondDefault
                        val defaultValue = ExpressionDefaults.secondDefault
                        val entityValidator = FieldValidators.listValidator
                        val converterToExpression = function_type
                        // This local shadows the ParsingContext parameter, so the env argument
                        // below is the logger, not the context.
                        val env = env.logger()
                        return JsonFieldReader.readOptionalValidated<Expression<*>>(
                            json,
                            key,
                            converterToExpression,
                            valueType,
                            env,
                            value,
                            entityValidator
                        ) ?: defaultValue
                    } else if (kind == 21) {
                        // Same call as kind 20, with the third pair.
                        val valueType = ExpressionDefaults.thirdValidator
                        val value = ExpressionDefaults.thirdDefault
                        val defaultValue = ExpressionDefaults.thirdDefault
                        val entityValidator = FieldValidators.listValidator
                        val converterToExpression = function_type
                        val env = env.logger()
                        return JsonFieldReader.readOptionalValidated<Expression<*>>(
                            json,
                            key,
                            converterToExpression,
                            valueType,
                            env,
                            value,
                            entityValidator
                        ) ?: defaultValue
                    } else if (kind == 22) {
                        // Same call as kind 20, with the fourth pair; the catch-all branch at the
                        // end makes this identical call too.
                        val valueType = ExpressionDefaults.fourthValidator
                        val value = ExpressionDefaults.fourthDefault
                        val defaultValue = ExpressionDefaults.fourthDefault
                        val entityValidator = FieldValidators.listValidator
                        val converterToExpression = function_type
                        val env = env.logger()
                        return JsonFieldReader.readOptionalValidated<Expression<*>>(
                            json,
                            key,
                            converterToExpression,
                            valueType,
                            env,
                            value,
                            entityValidator
                        ) ?: defaultValue
                    } else if (kind == 23) {
                        // Kind 23 passes production_type as the type, the logger,
                        // productionDefault as the reader's default and anyValidator as its check,
                        // and returns productionDefault if the reader yields null. The local names
                        // do not describe what they hold, so go by the values when editing this
                        // branch.
                        val valueType = ExpressionDefaults.productionDefault
                        val value = ExpressionDefaults.productionDefault
                        val defaultValue = FieldValidators.anyValidator
                        val entityValidator = production_type
                        val toExpressionConverter = env.logger()
                        return JsonFieldReader.readOptional<Expression<*>>(
                            json,
                            key,
                            entityValidator,
                            toExpressionConverter,
                            valueType,
                            defaultValue
                        ) ?: value
                    } else if (kind == 25) {
                        val valueType = ParsedEnum.Converter.FROM_STRING
                        val value = ExpressionDefaults.defaultSimple
                        val defaultValue = ExpressionDefaults.defaultSimple
                        val entityValidator = ExpressionDefaults.validatorSimple
                        val toExpressionConverter = env.logger()
                        // Kind 25 works the same way as kind 18 but takes its default and
                        // validator from ExpressionDefaults.
                        return JsonFieldReader.readOptional<Expression<*>>(
                            json,
                            key,
                            valueType,
                            toExpressionConverter,
                            value,
                            entityValidator
                        ) ?: defaultValue
                    } else if (kind == 26) {
                        // Kinds 26, 27 and 28 repeat the calls of kinds 19, 20 and 21 with the
                        // first, second and third pairs. value and value2 hold the same default,
                        // so the reader's default and the null fallback are always equal.
                        val valueType = ExpressionDefaults.firstValidator
                        val value = ExpressionDefaults.firstDefault
                        val value2 = ExpressionDefaults.firstDefault
                        val entityValidator = FieldValidators.listValidator
                        val converterToExpression = function_type
                        val env = env.logger()
                        return JsonFieldReader.readOptionalValidated<Expression<*>>(
                            json,
                            key,
                            converterToExpression,
                            valueType,
                            env,
                            value,
                            entityValidator
                        ) ?: value2
                    } else if (kind == 27) {
                        // Same call as kind 20, with the second pair.
                        val valueType = ExpressionDefaults.secondValidator
                        val value = ExpressionDefaults.secondDefault
                        val value2 = ExpressionDefaults.secondDefault
                        val entityValidator = FieldValidators.listValidator
                        val converterToExpression = function_type
                        val env = env.logger()
                        return JsonFieldReader.readOptionalValidated<Expression<*>>(
                            json,
                            key,
                            converterToExpression,
                            valueType,
                            env,
                            value,
                            entityValidator
                        ) ?: value2
                    } else if (kind == 28) {
                        // Same call as kind 21, with the third pair.
                        val valueType = ExpressionDefaults.thirdValidator
                        val value = ExpressionDefaults.thirdDefault
                        val value2 = ExpressionDefaults.thirdDefault
                        val entityValidator = FieldValidators.listValidator
                        val converterToExpression = function_type
                        val env = env.logger()
                        return JsonFieldReader.readOptionalValidated<Expression<*>>(
                            json,
                            key,
                            converterToExpression,
                            valueType,
                            env,
                            value,
                            entityValidator
                        ) ?: value2
                    } else {
                        // This is the catch-all branch. Kind 29 lands here, and so does any kind
                        // that neither invoke nor an earlier branch handles, such as 30 or -1.
                        // Those kinds read a function-typed expression with the ExpressionDefaults fourth
                        // validator and default.
                        val valueType = ExpressionDefaults.fourthValidator
                        val value = ExpressionDefaults.fourthDefault
                        val value2 = ExpressionDefaults.fourthDefault
                        val entityValidator = FieldValidators.listValidator
                        val converterToExpression = function_type
                        val env = env.logger()
                        return JsonFieldReader.readOptionalValidated<Expression<*>>(
                            json,
                            key,
                            converterToExpression,
                            valueType,
                            env,
                            value,
                            entityValidator
                        ) ?: value2
                    }
                } else {
                    // Kind 19 uses the first validator and default pair, with the same call shape
                    // as kinds 20 to 22; it matches kind 26 exactly.
                    val valueType = ExpressionDefaults.firstValidator
                    val value = ExpressionDefaults.firstDefault
                    val defaultValue = ExpressionDefaults.firstDefault
                    val entityValidator = FieldValidators.listValidator
                    val converterToExpression = function_type
                    val env = env.logger()
                    return JsonFieldReader.readOptionalValidated<Expression<*>>(
                        json,
                        key,
                        converterToExpression,
                        valueType,
                        env,
                        value,
                        entityValidator
                    ) ?: defaultValue
                }
            }
        } else {
            // Kind 1 passes the production type, the logger, DefaultExpressions.empty and
            // anyValidator to readOptional. DefaultExpressions.empty is also returned when the
            // reader yields null, and this is the only branch that uses DefaultExpressions.
            val valueType = ExpressionType.productionType
            val value = env.logger()
            val defaultValue = DefaultExpressions.empty
            val defaultValue2 = FieldValidators.anyValidator
            return JsonFieldReader.readOptional<Expression<*>>(
                json,
                key,
                valueType,
                value,
                defaultValue,
                defaultValue2
            ) ?: defaultValue
        }
    }

    /**
     * Holds 23 shared instances, one per kind set in init, and each field name spells out its
     * kind. The instances for kinds 7, 11, 14 and 16 carry expression names, yet invoke routes
     * them to entity readers and never to parseExpression.
     */
    companion object {
        val stringParserZero: FieldParser2
        val expressionParserOne: FieldParser2
        val expressionParserTwo: FieldParser2
        val expressionParserThree: FieldParser2
        val stringParserFive: FieldParser2
        val expressionParserSix: FieldParser2
        val expressionParserSeven: FieldParser2
        val expressionParserTen: FieldParser2
        val expressionParserEleven: FieldParser2
        val expressionParserThirteen: FieldParser2
        val expressionParserFourteen: FieldParser2
        val expressionParserSixteen: FieldParser2
        val expressionParserEighteen: FieldParser2
        val expressionParserNineteen: FieldParser2
        val expressionParserTwenty: FieldParser2
        val expressionParserTwentyOne: FieldParser2
        val expressionParserTwentyTwo: FieldParser2
        val expressionParserTwentyThree: FieldParser2
        val expressionParserTwentyFive: FieldParser2
        val expressionParserTwentySix: FieldParser2
        val expressionParserTwentySeven: FieldParser2
        val expressionParserTwentyEight: FieldParser2
        val expressionParserTwentyNine: FieldParser2

        /**
         * Runs once, when the class is initialized, and binds each field to a new instance whose
         * kind matches its name. Kinds 4, 8, 9, 12, 15, 17 and 24 get no field here; inside the
         * module, FieldParser2(kind) builds one directly.
         */
        init {
            stringParserZero = FieldParser2(0)
            expressionParserOne = FieldParser2(1)
            expressionParserTwo = FieldParser2(2)
            expressionParserThree = FieldParser2(3)
            stringParserFive = FieldParser2(5)
            expressionParserSix = FieldParser2(6)
            expressionParserSeven = FieldParser2(7)
            expressionParserTen = FieldParser2(10)
            expressionParserEleven = FieldParser2(11)
            expressionParserThirteen = FieldParser2(13)
            expressionParserFourteen = FieldParser2(14)
            expressionParserSixteen = FieldParser2(16)
            expressionParserEighteen = FieldParser2(18)
            expressionParserNineteen = FieldParser2(19)
            expressionParserTwenty = FieldParser2(20)
            expressionParserTwentyOne = FieldParser2(21)
            expressionParserTwentyTwo = FieldParser2(22)
            expressionParserTwentyThree = FieldParser2(23)
            expressionParserTwentyFive = FieldParser2(25)
            expressionParserTwentySix = FieldParser2(26)
            expressionParserTwentySeven = FieldParser2(27)
            expressionParserTwentyEight = FieldParser2(28)
            // Kind 29 has a named instance, but parseExpression never tests for 29; it reaches the
            // catch-all branch, which uses the fourth pair.
            expressionParserTwentyNine = FieldParser2(29)
        }
    }
}
