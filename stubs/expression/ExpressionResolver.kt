// Stand-in for DivKit's ExpressionResolver (obfuscated): what an Expression is evaluated against.
package expression

interface ExpressionResolver
