// Stand-in for a lifecycle internal under its shrunk name: a holder of one callback.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class c1_2 {
    public final Function1 f;

    public c1_2(Function1 f) {
        this.f = f;
    }
}
