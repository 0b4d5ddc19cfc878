// Stand-in for DivKit's paging view.
package viewpager;

public class PagingView {
    private int currentItem;

    public int getCurrentItem() {
        return currentItem;
    }

    public void selectPage(int position) {
        currentItem = position;
    }
}
