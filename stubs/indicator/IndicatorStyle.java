// Stand-in for DivKit's indicator style.
package indicator;

import style.ItemShape;

public final class IndicatorStyle {
    public final IndicatorAnimation animation;
    public final ItemShape activeShape;
    public final ItemShape inactiveShape;
    public final ItemShape minimumShape;
    public final ItemPlacement itemsPlacement;

    public IndicatorStyle(IndicatorAnimation animation, ItemShape activeShape, ItemShape inactiveShape, ItemShape minimumShape,
            ItemPlacement itemsPlacement) {
        this.animation = animation;
        this.activeShape = activeShape;
        this.inactiveShape = inactiveShape;
        this.minimumShape = minimumShape;
        this.itemsPlacement = itemsPlacement;
    }
}
