// Stand-in for DivKit's stretch items placement: spacing and the visible item count.
package app.json.lookup;

public final class LengthValue {
    public final FixedLength spacing;
    public final expr.Expr maxVisibleItems;

    public LengthValue(FixedLength spacing, expr.Expr maxVisibleItems) {
        this.spacing = spacing;
        this.maxVisibleItems = maxVisibleItems;
    }
}
