// Stand-in name for DivKit's expression, as the merged code names it: a value worked out against a resolver.
package expr;

public abstract class Expr {
    public abstract Object evaluate(Resolver resolver);
}
