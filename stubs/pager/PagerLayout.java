// Stand-in name for AndroidX's ViewPager, as the merged code names it.
package pager;

import android.content.Context;

public abstract class PagerLayout extends android.view.ViewGroup {
    public PagerLayout(Context context) {
        super(context);
    }
}
