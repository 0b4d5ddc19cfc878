// Stand-in for DivKit's TypeHelpersKt / ValueValidator constants (obfuscated): the type checks that the
// field readers apply to a converted value (or, for the list checks, to the list read).
package parsing

import android.net.Uri

class FieldValidators private constructor() {
    companion object {
        @JvmField val ALWAYS_VALID: ValueValidator<Any?> = ValueValidator { true }
        @JvmField val alwaysValid = ALWAYS_VALID
        @JvmField val anyValidator = ALWAYS_VALID
        @JvmField val SCALAR = ALWAYS_VALID
        @JvmField val validatorB = ALWAYS_VALID
        @JvmField val entityValidator = ALWAYS_VALID
        @JvmField val VALID_EXPRESSION = ALWAYS_VALID
        @JvmField val VALID_STRING: ValueValidator<Any?> = ValueValidator { it.toString().isNotEmpty() }
        @JvmField val STRING: ValueValidator<Any?> = ValueValidator { it is String }
        @JvmField val ALTERNATE = STRING
        @JvmField val STANDARD = STRING
        @JvmField val RAW = STRING
        @JvmField val validatorC = STRING
        @JvmField val expressionValidator = STRING
        @JvmField val listOfExpressionsValidator = STRING
        @JvmField val VALID_NOT_EMPTY: ValueValidator<Any?> = ValueValidator { it is String && it.isNotEmpty() }
        @JvmField val notEmpty = VALID_NOT_EMPTY
        @JvmField val BOOLEAN: ValueValidator<Any?> = ValueValidator { it is Boolean }
        @JvmField val validatorA = BOOLEAN
        @JvmField val INT: ValueValidator<Any?> = ValueValidator { it is Int }
        @JvmField val INTEGER = INT
        @JvmField val LONG: ValueValidator<Any?> = ValueValidator { it is Long }
        @JvmField val listValidator = LONG
        @JvmField val DOUBLE: ValueValidator<Any?> = ValueValidator { it is Double }
        @JvmField val DECIMAL = DOUBLE
        @JvmField val NUMBER = DOUBLE
        @JvmField val validatorD = DOUBLE
        @JvmField val URI: ValueValidator<Any?> = ValueValidator { it is Uri }
        @JvmField val VALID_LIST: ListValidator<Any?> = ListValidator { it.isNotEmpty() }
        @JvmField val entityListValidator = VALID_LIST
    }
}
