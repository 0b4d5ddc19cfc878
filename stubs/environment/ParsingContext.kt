// Stand-in for DivKit's ParsingEnvironment (obfuscated): hands the field readers its error logger.
package environment

open class ParsingContext(@JvmField val logger: ParsingErrorLogger) {
    fun logger(): ParsingErrorLogger = logger
    fun expressionContext(): ParsingErrorLogger = logger
    fun context(): ParsingErrorLogger = logger
}
