// Stand-in for DivKit's text div model (DivText): the font fields read when binding.
package app.json.lookup;

import expression.Expression;

public final class TextSpec {
    public final Expression fontFamily;
    public final Expression fontWeight;

    public TextSpec(Expression fontFamily, Expression fontWeight) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
    }
}
