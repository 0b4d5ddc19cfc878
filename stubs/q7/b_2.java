// Stand-in for a second DivKit variable source: observers told of a changed name.
package q7;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class b_2 {
    public final ConcurrentLinkedQueue<Object> a = new ConcurrentLinkedQueue<>();
}
