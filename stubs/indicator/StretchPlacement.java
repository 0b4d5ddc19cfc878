// Stand-in for DivKit's stretch item placement.
package indicator;

public final class StretchPlacement extends ItemPlacement {
    public final int maxVisibleItems;

    public StretchPlacement(float itemSpacing, int maxVisibleItems) {
        super(itemSpacing);
        this.maxVisibleItems = maxVisibleItems;
    }
}
