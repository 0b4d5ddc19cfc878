// Stands in for Lottie's ShapePath model: one animated shape.
package model;

public class ShapeFill {
    public final AnimatableShapeValue shape;
    public final boolean hidden;

    public ShapeFill(AnimatableShapeValue shape, boolean hidden) {
        this.shape = shape;
        this.hidden = hidden;
    }
}
