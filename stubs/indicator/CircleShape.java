// Stand-in for DivKit's circle item shape.
package indicator;

public final class CircleShape extends style.ItemShape {
    public final CircleSize size;

    public CircleShape(int color, CircleSize size) {
        super(color);
        this.size = size;
    }
}
