// Stand-in for DivKit's error collector: its observers and the current errors and warnings.
package n8;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final List<Object> a = new ArrayList<>();
    public Object d;
    public Object e;

    /** Brings the error lists up to date: the stand-in collects none. */
    public void c() {
    }
}
