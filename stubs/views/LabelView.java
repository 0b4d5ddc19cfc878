// Stand-in for DivKit's text view.
package views;

import android.content.Context;

public class LabelView extends android.widget.TextView {
    public LabelView(Context context) {
        super(context);
    }
}
