// Stand-in for DivKit's error details panel: a text of the errors.
package n8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class b_2 extends FrameLayout {
    public final TextView e;

    public b_2(Context context, e_2 copy, e_2 close) {
        super(context);
        e = new TextView(context);
        addView(e);
    }
}
