// Stand-in for DivKit's grid layout.
package l8;

import android.content.Context;
import android.widget.GridLayout;

public class n_2 extends GridLayout {
    public n_2(Context context) {
        super(context);
    }
}
