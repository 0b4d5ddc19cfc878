/*
 * One SimpleOnGestureListener serves two owners, chosen by mode. With a ZoomView (mode 0) it
 * swallows flings and forwards long presses to the view's long-click listener. With a
 * ChildContainer (mode 1) it claims every down and turns mostly horizontal scrolls into
 * translationX of the container's first child. It leaves the scroll alone while a scrollable
 * descendant under the touch can take it. Any other mode and callback falls through to the default
 * implementation.
 */
package app.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import views.ChildContainer;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final Object owner;

    /// `mode` selects which behaviour this listener installs.
    ///   0 = ZoomView (onFling no-op + onLongPress invokes longClickListener).
    ///   1 = ChildContainer (onScroll drives the first child's translationX).
    public ZoomGestureListener(Object owner, int mode) {
        super();
        // owner is cast to ZoomView in mode 0 and to ChildContainer in mode 1 without checks.
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        switch (mode) {
            case 1:
                return true;
            default:
                return super.onDown(event);
        }
    }

    // ZoomView: onFling does nothing (returns false).
    @Override
    public final boolean onFling(MotionEvent h1, MotionEvent h2, float velocityX, float velocityY) {
        switch (mode) {
            case 0: {
                return false;
            }
            default:
                return super.onFling(h1, h2, velocityX, velocityY);
        }
    }

    // ZoomView: onLongPress forwards to longClickListener with the view as arg.
    @Override
    public final void onLongPress(MotionEvent event) {
        switch (mode) {
            case 0: {
                ZoomView zoomView = (ZoomView) owner;
                View.OnLongClickListener onLongClickListener = zoomView.longClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(zoomView.view);
                }
                return;
            }
            default:
                super.onLongPress(event);
                return;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (mode) {
            case 1: {
                View firstChild = getFirstChild();
                boolean result = false;
                if (firstChild != null && e1 != null) {
                    // distanceX is the previous x minus the current x, so it is positive when the
                    // finger moves left; its sign is the direction passed to
                    // canScrollHorizontally.
                    int signum = (int) Math.signum(distanceX);
                    boolean isTranslationZero = firstChild.getTranslationX() == 0.0f;
                    // The child stays put only when it is at rest, the scroll is mainly horizontal
                    // (|dx| > 2|dy|) and a descendant under the start point can scroll that way;
                    // for example dx 10 and dy 3 qualify because 10 > 6.
                    if (!isTranslationZero || !(Math.abs(distanceX) > Math.abs(distanceY) * 2) || !canScrollInDirection(signum, firstChild, e1.getX(), e1.getY())) {
                        // Subtracting distanceX makes the child follow the finger, and its offset
                        // is clamped to plus or minus its width.
                        firstChild.setTranslationX(kotlin.ranges.RangesKt.coerceIn(firstChild.getTranslationX() - distanceX, -(float) firstChild.getWidth(), firstChild.getWidth()));
                        boolean isTranslationZeroAfter = firstChild.getTranslationX() == 0.0f;
                        // Reports the scroll as consumed only while the child is moved off zero.
                        result = !isTranslationZeroAfter;
                    }
                }
                return result;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    public final View getFirstChild() {
        ChildContainer container = (ChildContainer) this.owner;
        // Returns null for an empty container, and onScroll then returns false.
        if (container.getChildCount() <= 0) {
            return null;
        }
        return container.getChildAt(0);
    }

    /**
     * Hit-tests children from the last index down, in child-local coordinates, and returns true as
     * soon as a hit child or one of its descendants can scroll; otherwise it asks the view itself.
     * For example x 150 over a child at left 100 becomes 50 inside that child.
     */
    public static boolean canScrollInDirection(int direction, View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount() - 1;
            if (childCount >= 0) {
                while (true) {
                    View child = viewGroup.getChildAt(childCount);
                    if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom() && canScrollInDirection(direction, child, x - ((float) child.getLeft()), y - ((float) child.getTop()))) {
                        return true;
                    }
                    if (childCount == 0) {
                        break;
                    }
                    childCount += -1;
                }
            }
        }
        return view.canScrollHorizontally(direction);
    }
}
