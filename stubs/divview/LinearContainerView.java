// Stand-in for DivKit's linear container view.
package divview;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearContainerView extends LinearLayout {
    public LinearContainerView(Context context) {
        super(context);
    }
}
