// Stand-in for DivKit's default items placement: spacing between centers.
package app.json.lookup;

public final class ShapeFixedSize {
    public final FixedLength spacing;

    public ShapeFixedSize(FixedLength spacing) {
        this.spacing = spacing;
    }
}
