// Stand-in for DivKit's Expression<T> (obfuscated): a field value read, converted and validated from JSON.
package expression

open class Expression<T>(@JvmField val value: T) {
    /**
     * This always gives the fixed value, while DivKit's expressions can evaluate.
     */
    open fun evaluate(resolver: ExpressionResolver): T = value
}
