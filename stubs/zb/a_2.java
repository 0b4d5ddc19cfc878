// Stand-in for RxJava's SingleCreate.Emitter (obfuscated name) (not rebuilt; only the members DispatchCallback calls).
package zb;

import java.util.concurrent.atomic.AtomicReference;

public class a_2 extends AtomicReference<Object> {
    public final rb.g_2 c;

    public a_2(rb.g_2 downstream) {
        this.c = downstream;
    }
}
