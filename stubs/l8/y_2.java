// Stand-in for DivKit's pager view that can restrict touch interception.
package l8;

public class y_2 {
    public Object interceptListener;

    public void setOnInterceptTouchEventListener(Object listener) {
        interceptListener = listener;
    }
}
