// Stand-in for AppCompat's MenuWrapperICS under its shrunk name: a framework Menu over a support menu.
package androidx.appcompat.view.menu;

import android.content.Context;

public final class e0_2 extends MenuWrapperICS {
    public e0_2(Context context, p_2 menu) {
        super(context, menu);
    }
}
