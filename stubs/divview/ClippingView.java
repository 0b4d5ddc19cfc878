// Stand-in for DivKit's views that can stop clipping their children.
package divview;

public interface ClippingView {
    void setNeedClipping(boolean needClipping);
}
