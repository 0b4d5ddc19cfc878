// Stand-in for DivKit's line-height text view: a TextView.
package widget;

import android.content.Context;

public class StyledTextView extends android.widget.TextView {
    public StyledTextView(Context context) {
        super(context);
    }
}
