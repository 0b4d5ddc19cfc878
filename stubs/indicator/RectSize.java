// Stand-in for DivKit's rounded-rectangle item size.
package indicator;

public final class RectSize {
    public final float width;
    public final float height;
    public final float cornerRadius;

    public RectSize(float width, float height, float cornerRadius) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }
}
