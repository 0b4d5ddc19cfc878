// Stand-in for a library tree leaf holding a value.
package app.nodes;

public class LeafNode {
    public final Object value;

    public LeafNode(Object value) {
        this.value = value;
    }
}
