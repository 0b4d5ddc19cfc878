// Stand-in for DivKit's tabs pager holding its paging view.
package divview;

import viewpager.PagingView;

public final class TabsPager {
    public PagingView viewPager;
}
