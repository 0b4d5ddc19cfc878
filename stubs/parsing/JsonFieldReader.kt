// Stand-in for DivKit's JsonParser / JsonExpressionParser (obfuscated): reads one field of a JSON object, converts
// and validates it. The shrunk callers pass converter, validators, logger, default and environment in varying order,
// so each argument is taken by its kind: a converter is a (value) -> value function, a creator a
// (ParsingContext, JSONObject) -> object function, a check a ValueValidator (each value) or ListValidator (the list),
// the environment a ParsingContext, the logger a ParsingErrorLogger, and anything else the default.
// A missing or invalid required field throws JSONException; an optional one logs the error and gives the default.
package parsing

import environment.ParsingContext
import environment.ParsingErrorLogger
import expression.Expression
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
object JsonFieldReader {
    @JvmField val AS_IS: (Any?) -> Any? = { it }
    @JvmField val IDENTITY: (Any?) -> Any? = AS_IS
    @JvmField val parser: (Any?) -> Any? = AS_IS
    @JvmField val stringParser: (Any?) -> Any? = { it as String }
    @JvmField val ALWAYS_VALID: ValueValidator<Any?> = ValueValidator { true }
    @JvmField val parserB: ValueValidator<Any?> = ALWAYS_VALID
    @JvmField val defaultValidator: ValueValidator<Any?> = ALWAYS_VALID
    @JvmField val stringValidator: ValueValidator<Any?> = ValueValidator { it is String }

    @PublishedApi internal const val REQUIRED = 1
    private const val EXPRESSION = 2
    private const val LIST = 4

    @PublishedApi
    internal fun field(json: JSONObject, key: String, flags: Int, vararg args: Any?): Any? {
        val converters = args.filter { it is Function1<*, *> } as List<(Any?) -> Any?>
        val creator = args.firstOrNull { it is Function2<*, *, *> } as ((ParsingContext, JSONObject) -> Any?)?
        val validators = args.filterIsInstance<ValueValidator<Any?>>()
        val listValidators = args.filterIsInstance<ListValidator<Any?>>()
        val env = args.firstOrNull { it is ParsingContext } as ParsingContext?
        val logger = args.firstOrNull { it is ParsingErrorLogger } as ParsingErrorLogger? ?: env?.logger
        val default = args.firstOrNull {
            it != null && it !is Function<*> && it !is ValueValidator<*> && it !is ListValidator<*> &&
                it !is ParsingContext && it !is ParsingErrorLogger
        }
        val required = flags and REQUIRED != 0 && default == null
        val fallback = if (flags and EXPRESSION != 0 && default != null && default !is Expression<*>) Expression(default) else default
        val raw = json.opt(key)
        if (raw == null || raw == JSONObject.NULL) {
            // A missing required field throws JSONException in this stub, unlike DivKit, whose
            // parser throws its own ParsingException, which is a RuntimeException and not a
            // JSONException.
            if (required) throw JSONException("Value for key '$key' is missing")
            return fallback
        }

        fun read(item: Any): Any {
            var value: Any? = item
            if (creator != null) {
                value = creator(requireNotNull(env) { "No parsing environment" }, item as JSONObject)
            }
            for (converter in converters) {
                value = converter(value)
                if (value == null) break
            }
            if (value == null || validators.any { !it.isValid(value) }) {
                throw JSONException("Value '$item' for key '$key' is not valid")
            }
            return value
        }

        val value = try {
            if (flags and LIST != 0) {
                val array = raw as JSONArray
                val items = (0 until array.length()).mapNotNull { index ->
                    try {
                        read(array.get(index))
                    } catch (e: Exception) {
                        logger?.logError(e)
                        null
                    }
                }
                if (listValidators.any { !it.isValid(items) }) {
                    throw JSONException("List '$raw' for key '$key' is not valid")
                }
                items
            } else {
                read(raw)
            }
        } catch (e: Exception) {
            val error = e as? JSONException ?: JSONException("Value '$raw' for key '$key' is not valid").apply { initCause(e) }
            if (required) throw error
            logger?.logError(error)
            return fallback
        }
        // The read value is only wrapped as a constant, so a string such as "@{a + b}" stays plain
        // text, unlike DivKit, which turns such a string into an expression evaluated against its
        // variables.
        return if (flags and EXPRESSION != 0) Expression(value) else value
    }

    private fun expression(json: JSONObject, key: String, flags: Int, vararg args: Any?): Expression<*> =
        field(json, key, flags or EXPRESSION, *args) as Expression<*>

    private fun optionalExpression(json: JSONObject, key: String, vararg args: Any?): Expression<*>? =
        field(json, key, EXPRESSION, *args) as Expression<*>?

    private fun list(json: JSONObject, key: String, vararg args: Any?): List<Any>? =
        field(json, key, LIST, *args) as List<Any>?

    /** A required value of the type the caller takes it as. */
    @PublishedApi
    internal inline fun <reified T> typed(value: Any?, key: String): T =
        value as? T ?: throw JSONException("Value '$value' for key '$key' is not a ${T::class.java.simpleName}")

    inline fun <reified T> read(json: JSONObject, key: String, a: Any?): T = typed(field(json, key, REQUIRED, a), key)
    inline fun <reified T> readValidated(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): T =
        typed(field(json, key, REQUIRED, a, b, c), key)
    fun readValue(json: JSONObject, key: String, a: Any?): Any? = field(json, key, 0, a)
    fun readString(json: JSONObject, key: String, a: Any?): Any? = field(json, key, 0, a)
    fun readObject(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Any? = field(json, key, 0, a, b, c)
    fun readSingle(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Any? = field(json, key, 0, a, b, c)
    fun readBlock(json: JSONObject, key: String, a: Any?, b: Any?): Any? = field(json, key, 0, a, b)
    fun readTypedEntity(json: JSONObject, key: String, a: Any?, b: Any?): Any? = field(json, key, 0, a, b)
    fun <T> readOptional(json: JSONObject, key: String, creator: (ParsingContext, JSONObject) -> T, b: Any?, c: Any?): T? =
        field(json, key, 0, creator, b, c) as T?
    fun <T> readOptional(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): T? =
        field(json, key, EXPRESSION, a, b, c, d) as T?

    fun readList(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): List<Any>? = list(json, key, a, b, c)
    fun readListValidated(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): List<Any>? = list(json, key, a, b, c, d)
    fun readOptionalList(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): List<Any>? = list(json, key, a, b, c)
    fun readOptionalConverted(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): List<Any>? = list(json, key, a, b, c)
    fun readEnumList(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): List<Any>? = list(json, key, a, b, c)
    fun readOptionalEntityWithDefault(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): List<Any>? =
        list(json, key, a, b, c, d)
    fun readList(json: JSONObject, key: String, a: Any?, b: Any?): Expression<*>? =
        field(json, key, LIST or EXPRESSION, a, b) as Expression<*>?
    fun readOptionalList(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? =
        field(json, key, LIST or EXPRESSION, a, b, c, d) as Expression<*>?

    fun <T> readExpression(json: JSONObject, key: String, a: Any?, b: Any?): T = expression(json, key, REQUIRED, a, b) as T
    fun readExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Expression<*> = expression(json, key, REQUIRED, a, b, c)
    fun readExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*> = expression(json, key, REQUIRED, a, b, c, d)
    fun readExpressionRequired(json: JSONObject, key: String, a: Any?, b: Any?): Expression<*> = expression(json, key, REQUIRED, a, b)
    fun readExpressionWithEnv(json: JSONObject, key: String, a: Any?, b: Any?): Expression<*> = expression(json, key, REQUIRED, a, b)
    fun readExpressionWithContext(json: JSONObject, key: String, a: Any?, b: Any?): Expression<*> = expression(json, key, REQUIRED, a, b)
    fun readExpressionMapped(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*> = expression(json, key, REQUIRED, a, b, c, d)
    fun readExpressionWithDefault(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*> = expression(json, key, REQUIRED, a, b, c, d)
    fun readValidatedExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? = expression(json, key, REQUIRED, a, b, c, d)
    fun readValidatedExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Expression<*>? = expression(json, key, REQUIRED, a, b, c, d, e)

    fun readValue(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Expression<*>? = optionalExpression(json, key, a, b, c)
    fun readTyped(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Expression<*>? = optionalExpression(json, key, a, b, c)
    fun readConverted(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d)
    fun readWithDefault(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d)
    fun readMapped(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d, e)
    fun readRawExpression(json: JSONObject, key: String, a: Any?, b: Any?): Expression<*>? = optionalExpression(json, key, a, b)
    fun readOptionalExpression(json: JSONObject, key: String, a: Any?, b: Any?): Expression<*>? = optionalExpression(json, key, a, b)
    fun readOptionalExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Expression<*>? = optionalExpression(json, key, a, b, c)
    fun readOptionalExpressionWithDefault(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d)
    fun readOptionalExpressionWithValidator(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d, e)
    fun readConvertedExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Expression<*>? = optionalExpression(json, key, a, b, c)
    fun readConvertedExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d)
    fun readExpressionOrNull(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d, e)
    fun readExpressionNoDefault(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): Expression<*>? = optionalExpression(json, key, a, b, c)
    fun readExpressionWithDefaultAndType(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d, e)
    fun readExpressionWithValidator(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d)
    fun readTypedExpression(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d, e)
    fun readTypedValue(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?): Expression<*>? = optionalExpression(json, key, a, b, c, d)
    fun <T> readOptionalValidated(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): T? = optionalExpression(json, key, a, b, c, d, e) as T?
    fun <T> readOptionalWithoutDefault(json: JSONObject, key: String, a: Any?, b: Any?, c: Any?): T? = optionalExpression(json, key, a, b, c) as T?
}
