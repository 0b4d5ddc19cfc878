// Stand-in for DivKit's queue of evaluated items.
package collections;

import java.util.ArrayDeque;

public final class ItemQueue extends ArrayDeque<Object> {
}
