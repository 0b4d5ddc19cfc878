// Stand-in for DivKit's indicator item placement.
package indicator;

public abstract class ItemPlacement {
    public final float spaceBetweenCenters;

    protected ItemPlacement(float spaceBetweenCenters) {
        this.spaceBetweenCenters = spaceBetweenCenters;
    }
}
