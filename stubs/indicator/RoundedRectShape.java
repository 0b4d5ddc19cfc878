// Stand-in for DivKit's rounded-rectangle item shape.
package indicator;

public final class RoundedRectShape extends style.ItemShape {
    public final RectSize size;
    public final Float strokeWidth;
    public final Integer strokeColor;

    public RoundedRectShape(int color, RectSize size, Float strokeWidth, Integer strokeColor) {
        super(color);
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }
}
