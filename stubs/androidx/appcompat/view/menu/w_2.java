// Stand-in for AppCompat's MenuItemWrapperICS under its shrunk name: a framework MenuItem over a support item.
package androidx.appcompat.view.menu;

import android.content.Context;

import menus.CompatMenuItem;

public final class w_2 extends MenuItemWrapperICS {
    public w_2(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
