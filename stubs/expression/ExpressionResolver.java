// Stand-in for DivKit's expression resolver (variables an expression reads).
package expression;

public interface ExpressionResolver {
}
