// Stand-in for DivKit's circle indicator shape: its radius.
package app.json.lookup;

public final class ShapeFixed extends ShapeBase {
    public final Circle value;

    public ShapeFixed(Circle value) {
        this.value = value;
    }

    public static final class Circle {
        public final FixedLength radius;

        public Circle(FixedLength radius) {
            this.radius = radius;
        }
    }
}
