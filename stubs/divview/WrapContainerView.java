// Stand-in for DivKit's wrap container view.
package divview;

public class WrapContainerView {
    public int wrapDirection;

    public void setWrapDirection(int wrapDirection) {
        this.wrapDirection = wrapDirection;
    }
}
