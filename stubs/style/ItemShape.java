// Stand-in for DivKit's indicator item shape (IndicatorParams.Shape).
package style;

public abstract class ItemShape {
    private final int color;

    protected ItemShape(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
