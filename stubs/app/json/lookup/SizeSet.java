// Stand-in for DivKit's stroke: unit, width and colour.
package app.json.lookup;

public final class SizeSet {
    public final expr.Expr unit;
    public final expr.Expr width;
    public final expr.Expr color;

    public SizeSet(expr.Expr unit, expr.Expr width, expr.Expr color) {
        this.unit = unit;
        this.width = width;
        this.color = color;
    }
}
