// Stands in for DivKit's DivStateLayout: a container whose first child is swiped sideways.
package views;

import android.content.Context;
import android.widget.FrameLayout;

public class ChildContainer extends FrameLayout {
    public ChildContainer(Context context) {
        super(context);
    }
}
