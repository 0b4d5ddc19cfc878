// Stand-in for DivKit's default items placement.
package app.json.lookup;

public final class RoundedShape extends ShapeTemplate {
    public final ShapeFixedSize value;

    public RoundedShape(ShapeFixedSize value) {
        this.value = value;
    }
}
