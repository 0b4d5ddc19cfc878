// Stand-in for DivKit's expression: a value worked out against a resolver.
package expression;

public abstract class Expression {
    public abstract Object evaluate(ExpressionResolver resolver);
}
