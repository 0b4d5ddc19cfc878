// Stand-in name for AndroidX core's Pair, as the merged code names it.
package pair;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
