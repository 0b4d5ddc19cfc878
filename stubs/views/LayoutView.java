// Stand-in for DivKit's container view (a LinearLayout with gravity).
package views;

import android.content.Context;

public class LayoutView extends android.widget.LinearLayout {
    public LayoutView(Context context) {
        super(context);
    }
}
