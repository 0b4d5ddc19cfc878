// Stand-in for a DivKit variable source: observers told of a changed name.
package q7;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class a_2 {
    public final ConcurrentLinkedQueue<Object> a = new ConcurrentLinkedQueue<>();
}
