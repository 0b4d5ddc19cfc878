// Stand-in for DivKit's list item with its original position.
package collections;

public final class PositionedItem {
    public final Object key;
    public final int position;

    public PositionedItem(Object key, int position) {
        this.key = key;
        this.position = position;
    }
}
