// Stand-in for DivKit's state with its id expression.
package divmodel;

import expression.Expression;

public final class StateEntry {
    public final Expression<Object> id;

    public StateEntry(Expression<Object> id) {
        this.id = id;
    }
}
