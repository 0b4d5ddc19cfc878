// Stand-in name for DivKit's expression resolver, as the merged code names it.
package expr;

public interface Resolver extends expression.ExpressionResolver {
}
