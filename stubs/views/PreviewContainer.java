// Stand-in for DivKit's image preview container.
package views;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewContainer extends FrameLayout {
    public PreviewContainer(Context context) {
        super(context);
    }
}
