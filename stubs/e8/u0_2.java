// Stand-in for DivKit's subscription that removes an observer from a collector.
package e8;

import java.util.List;

public final class u0_2 implements i7.d_2 {
    public final int kind;
    public final n8.j_2 collector;
    public final Object observer;

    public u0_2(int kind, n8.j_2 collector, Object observer) {
        this.kind = kind;
        this.collector = collector;
        this.observer = observer;
    }

    @Override
    public void close() {
        List<Object> observers = collector.a;
        observers.remove(observer);
    }
}
