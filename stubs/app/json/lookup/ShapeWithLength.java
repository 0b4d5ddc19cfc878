// Stand-in for DivKit's stretch items placement.
package app.json.lookup;

public final class ShapeWithLength extends ShapeTemplate {
    public final LengthValue value;

    public ShapeWithLength(LengthValue value) {
        this.value = value;
    }
}
