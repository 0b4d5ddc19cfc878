// Stand-in for DivKit's ValueValidator and TypeHelper (obfuscated): a check that a converted field value must pass.
package parsing

fun interface ValueValidator<T> {
    fun isValid(value: T): Boolean
}
