// Stand-in for DivKit's ParsingConvertersKt (obfuscated): the converters that the field readers apply to a raw
// JSON value; a value that does not convert gives null or throws, and the field is invalid.
package app.layout2

import android.net.Uri

class ExpressionType private constructor() {
    companion object {
        @JvmField val ANY: (Any?) -> Any? = { it }
        @JvmField val INSTANCE = ANY
        @JvmField val VALUE = ANY
        @JvmField val TO_SCALAR: (Any?) -> Any? = { it.takeIf { it is String || it is Number || it is Boolean } }
        @JvmField val productionType = ANY
        @JvmField val valueType = ANY
        @JvmField val templateType = ANY
        @JvmField val STRING: (Any?) -> Any? = { it as String }
        @JvmField val TO_URI: (Any?) -> Any? = { Uri.parse(it as String) }
        @JvmField val TO_BOOLEAN: (Any?) -> Any? = {
            when (it) {
                is Boolean -> it
                0 -> false
                1 -> true
                else -> null
            }
        }
        @JvmField val BOOLEAN = TO_BOOLEAN
        @JvmField val TO_INT: (Any?) -> Any? = { (it as Number).toInt() }
        @JvmField val INT = TO_INT
        @JvmField val INTEGER = TO_INT
        @JvmField val TO_LONG: (Any?) -> Any? = { (it as Number).toLong() }
        @JvmField val functionType = TO_LONG
        @JvmField val TO_DOUBLE: (Any?) -> Any? = { (it as Number).toDouble() }
        @JvmField val TO_NUMBER = TO_DOUBLE
        @JvmField val NUMBER = TO_DOUBLE
        @JvmField val DECIMAL = TO_DOUBLE
    }
}
