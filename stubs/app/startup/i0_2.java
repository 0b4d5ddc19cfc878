// Stand-in for the iterator over DivKit's observer list.
package app.startup;

import java.util.Iterator;

public final class i0_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public i0_2(j0_2 list) {
        iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
