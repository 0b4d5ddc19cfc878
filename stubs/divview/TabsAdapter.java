// Stand-in for DivKit's tabs adapter holding its pager.
package divview;

public final class TabsAdapter {
    public TabsPager pager;
}
