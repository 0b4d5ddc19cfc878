// Stand-in for DivKit's ellipsized text view.
package m9;

import android.content.Context;
import android.widget.TextView;

public class h_2 extends TextView {
    public CharSequence ellipsis;

    public h_2(Context context) {
        super(context);
    }

    public void setEllipsis(CharSequence ellipsis) {
        this.ellipsis = ellipsis;
    }
}
