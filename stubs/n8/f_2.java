// Stand-in for DivKit's error overlay: the counter badge and the details panel in their group.
package n8;

import android.view.ViewGroup;

public final class f_2 {
    public final ViewGroup c;
    public ViewGroup e;
    public b_2 f;
    public g_2 g;

    public f_2(ViewGroup c) {
        this.c = c;
    }
}
