// Stand-in for DivKit's trigger model: a condition expression.
package app.json.lookup;

import expression.Expression;

public class ConditionHolder {
    public final Expression condition;

    public ConditionHolder(Expression condition) {
        this.condition = condition;
    }
}
