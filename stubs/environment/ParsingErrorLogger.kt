// Stand-in for DivKit's ParsingErrorLogger (obfuscated): receives the errors of optional fields that fail to parse.
package environment

fun interface ParsingErrorLogger {
    fun logError(e: Exception)
}
