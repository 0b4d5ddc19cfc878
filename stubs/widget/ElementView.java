// Stand-in for DivKit's tab strip view.
package widget;

import android.content.Context;

public class ElementView extends android.widget.FrameLayout {
    public ElementView(Context context) {
        super(context);
    }
}
