// Stand-in for DivKit's container div value holding its items expression.
package divmodel;

import expression.Expression;

public final class ContainerValue {
    public final Expression<Object> expression;

    public ContainerValue(Expression<Object> expression) {
        this.expression = expression;
    }
}
