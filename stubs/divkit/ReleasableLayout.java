// Stand-in for DivKit's releasable layout (shrunk): a view group whose children are released before removal.
package divkit;

import android.content.Context;
import android.widget.FrameLayout;

public class ReleasableLayout extends FrameLayout {
    public static int layoutFlags;

    public ReleasableLayout(Context context) {
        super(context);
    }

    public Object getReleaseViewVisitor$div_release() {
        return null;
    }
}
