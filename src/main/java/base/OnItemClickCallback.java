package base;

/** Told which row of a list was tapped. */
public interface OnItemClickCallback {
    /**
     * Receives only the tapped row's position, and the receiver looks up the item itself.
     */
    void onItemClick(int position);
}
