/*
 * Turns raw MotionEvents from ZoomView into pans and flings of the ZoomView matrix, and builds the
 * ScaleGestureDetector whose ScaleListener sends pinches to ScaleController. Across DOWN, MOVE,
 * UP, CANCEL and POINTER_UP, onTouchEvent keeps one active pointer, its last position, a drag flag
 * and a VelocityTracker. After every event it recomputes activePointerIndex for the next event.
 * Drags translate the matrix directly, while a fast enough release posts a TaskRunnable whose
 * OverScroller fling is bounded by the display rect. Pans stop while the scale detector reports a
 * pinch in progress.
 */
package app.zoom;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import app.compat.TaskRunnable;

// Decodes raw MotionEvents into single-finger drags and flings that pan the matrix;
// pinch gestures go through the scale detector to ScaleController.
public final class TouchHandler {
    public final ScaleGestureDetector scaleDetector;
    public final ScaleController controller;

    /**
     * Scaled pixels per second; the faster axis must reach it for a release to fling.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    /**
     * -1 means no pointer is down; activePointerIndex is the active pointer's index in the current
     * event and is recomputed at the end of each call.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public float lastX;
    public float lastY;
    public boolean isDragging;
    public VelocityTracker velocityTracker;

    public TouchHandler(Context context, ScaleController controller) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.controller = controller;
        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent event) {
        // The masked action codes are the standard ones: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL, 6
        // POINTER_UP.
        switch (event.getAction() & 255) {
            case 0:
                activePointerId = event.getPointerId(0);
                // Each down gets a fresh tracker, which is recycled on up or cancel.
                VelocityTracker newTracker = VelocityTracker.obtain();
                velocityTracker = newTracker;
                if (newTracker != null) {
                    newTracker.addMovement(event);
                }
                float x;
                // The index comes from the previous event; if getX(int) throws for it, the first
                // pointer's coordinate is used.
                try {
                    x = event.getX(activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                lastX = x;
                float y;
                try {
                    y = event.getY(activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }
                lastY = y;
                // Cleared so the slop test starts again for each gesture.
                isDragging = false;
                break;
            case 1: {
                activePointerId = -1;
                // A fling is only considered when the gesture became a drag.
                if (isDragging && velocityTracker != null) {
                    float upX = 0.0f;
                    try {
                        upX = event.getX(activePointerIndex);
                    } catch (Exception e) {
                        upX = event.getX();
                    }
                    lastX = upX;
                    float upY = 0.0f;
                    try {
                        upY = event.getY(activePointerIndex);
                    } catch (Exception e) {
                        upY = event.getY();
                    }
                    lastY = upY;
                    velocityTracker.addMovement(event);
                    // 1000 gives velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    float yVelocity = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= minFlingVelocity) {
                        ScaleController controller = this.controller;
                        ZoomView zoomView = controller.host;

                        // The new TaskRunnable replaces any earlier flingTask on the ZoomView.
                        TaskRunnable task = new TaskRunnable(zoomView, zoomView.view.getContext());
                        zoomView.flingTask = task;

                        View view = zoomView.view;
                        // Content size is the view size minus all four paddings; for example 1080
                        // wide with 20 padding on each side gives 1040.
                        int width = view.getWidth() - view.getPaddingLeft();
                        int height = view.getHeight() - view.getPaddingTop();
                        int contentWidth = width - view.getPaddingRight();
                        int contentHeight = height - view.getPaddingBottom();

                        // Scroll position is the negated display rect offset, so the velocities
                        // are negated too and the content keeps moving with the finger.
                        int flingVelocityX = (int) -xVelocity;
                        int flingVelocityY = (int) -yVelocity;

                        RectF displayRect = zoomView.getDisplayRect();
                        if (displayRect != null) {
                            // Example: a rect 2000 wide at left -300 with a 1000 viewport starts
                            // at 300 and may fling within 0..1000; content that fits pins min and
                            // max to the start.
                            int startX = Math.round(-displayRect.left);
                            float viewportWidth = contentWidth;
                            int maxX;
                            int minX;
                            if (viewportWidth < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - viewportWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-displayRect.top);
                            float viewportHeight = contentHeight;
                            int maxY;
                            int minY;
                            if (viewportHeight < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - viewportHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            task.paramX = startX;
                            task.paramY = startY;
                            // Skipped only when both axes already sit at their max; the task is
                            // posted below either way.
                            if (startX != maxX || startY != maxY) {
                                ((OverScroller) task.extra).fling(startX, startY, flingVelocityX, flingVelocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }

                        view.post(zoomView.flingTask);
                    }
                }
                // The tracker is recycled on every up, whether or not a fling ran.
                VelocityTracker upTracker = velocityTracker;
                if (upTracker != null) {
                    upTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case 2: {
                float moveX = 0.0f;
                try {
                    moveX = event.getX(activePointerIndex);
                } catch (Exception e) {
                    moveX = event.getX();
                }
                float moveY = 0.0f;
                try {
                    moveY = event.getY(activePointerIndex);
                } catch (Exception e) {
                    moveY = event.getY();
                }
                float dx = moveX - lastX;
                float dy = moveY - lastY;
                if (!isDragging) {
                    // Checked only until a drag starts, and then held until the next DOWN; for
                    // example dx 3 and dy 4 give 5, which is a drag when the slop is 5 or less.
                    isDragging = Math.sqrt((double) ((dy * dy) + (dx * dx))) >= touchSlop;
                }
                if (isDragging) {
                    ZoomView zoomView = controller.host;
                    // No pan during a pinch, though the last position is still updated below.
                    if (!zoomView.touchHandler.scaleDetector.isInProgress()) {
                        zoomView.matrix.postTranslate(dx, dy);
                        zoomView.updateMatrix();

                        ViewParent parent = zoomView.view.getParent();
                        // With scrolling enabled and no pinch or animation, the parent may
                        // intercept at an edge; otherwise it is asked not to intercept. An edge
                        // value of 2 qualifies in any direction, 0 needs dx of at least 1 and 1
                        // needs dx of at most -1.
                        if (zoomView.scrollEnabled && !zoomView.touchHandler.scaleDetector.isInProgress() && !zoomView.animating) {
                            // At an edge in the drag direction the parent may take over the gesture.
                            int horizontalEdge = zoomView.horizontalEdge;
                            int verticalEdge = zoomView.verticalEdge;
                            boolean atHorizontalEdge = horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0f) || (horizontalEdge == 1 && dx <= -1.0f);
                            boolean atVerticalEdge = (verticalEdge == 0 && dy >= 1.0f) || (verticalEdge == 1 && dy <= -1.0f);
                            if ((atHorizontalEdge || atVerticalEdge) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // Updated only once dragging, so before the slop is passed the distance is
                    // measured from the DOWN point.
                    lastX = moveX;
                    lastY = moveY;
                    VelocityTracker moveTracker = velocityTracker;
                    if (moveTracker != null) {
                        moveTracker.addMovement(event);
                    }
                }
                break;
            }
            case 3:
                // Cancel drops the tracker without flinging.
                activePointerId = -1;
                VelocityTracker cancelTracker = velocityTracker;
                if (cancelTracker != null) {
                    cancelTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case 6: {
                // The pointer index sits in the second byte of the action.
                int pointerIndex = (event.getAction() & 65280) >> 8;
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // The active pointer went up: continue with another one.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
        }

        // findPointerIndex returns -1 if the pointer is absent, and the catch blocks above then
        // fall back to the first pointer.
        int pointerId = activePointerId;
        if (pointerId == -1) {
            pointerId = 0;
        }
        activePointerIndex = event.findPointerIndex(pointerId);
    }
}
