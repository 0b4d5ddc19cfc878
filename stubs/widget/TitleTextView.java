// Stand-in for DivKit's tab title text view.
package widget;

import android.content.Context;

public class TitleTextView extends android.widget.TextView {
    public TitleTextView(Context context) {
        super(context);
    }
}
