// Stand-in for DivKit's circle item size.
package indicator;

public final class CircleSize {
    public final float radius;

    public CircleSize(float radius) {
        this.radius = radius;
    }
}
