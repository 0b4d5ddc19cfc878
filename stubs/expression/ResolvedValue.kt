// Stand-in for DivKit's expression as an expression subscription sees it.
package expression

fun interface ResolvedValue {
    fun resolve(resolver: ExpressionResolver): Any?
}
