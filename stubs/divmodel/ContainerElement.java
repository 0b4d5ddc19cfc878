// Stand-in for DivKit's container div and its item expression.
package divmodel;

public class ContainerElement extends DivElement {
    public final ContainerValue value;

    public ContainerElement(ContainerValue value) {
        this.value = value;
    }
}
