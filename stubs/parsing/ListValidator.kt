// Stand-in for DivKit's ListValidator (obfuscated): a check that a whole list read from a field must pass.
package parsing

fun interface ListValidator<T> {
    fun isValid(list: List<T>): Boolean
}
