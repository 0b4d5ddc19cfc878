// Stand-in for AppCompat's MenuBuilder under its shrunk name.
package androidx.appcompat.view.menu;

import android.content.Context;

public class p_2 extends MenuBuilder {
    public p_2(Context context) {
        super(context);
    }
}
