// Stand-in for a shrinker-merged holder of one value (androidx.sqlite's database reference).
package holder;

public final class ValueHolder {
    public Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
