// Stand-in for a DivKit DI component that holds one instance.
package graph;

public final class Component {
    public final Object instance;

    public Component(Object instance) {
        this.instance = instance;
    }
}
