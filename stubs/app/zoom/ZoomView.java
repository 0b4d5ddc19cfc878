// Stands in for PhotoView's PhotoViewAttacher (PhotoView is not served): joins the touch, scale, tap and fling pieces of app/zoom to an ImageView.
package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.compat.TaskRunnable;

public class ZoomView implements View.OnTouchListener, View.OnLayoutChangeListener {
    public float minScale = 1f;
    public float mediumScale = 1.75f;
    public float maxScale = 3f;
    public float animationDuration = 200f;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final ImageView view;
    /** The user's zoom and pan, applied after the image is fitted into the view. */
    public final Matrix matrix = new Matrix();
    public final ScaleController scaleController;
    public final TouchHandler touchHandler;
    public final GestureDetector gestureDetector;
    public TaskRunnable flingTask;
    public boolean scrollEnabled = true;
    /** True from an animated zoom until the next touch. */
    public boolean animating;
    /** Which side of the image is at the view's edge: 0 left (top), 1 right (bottom), 2 both, -1 neither. */
    public int horizontalEdge = 2;
    public int verticalEdge = 2;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();

    public ZoomView(ImageView view) {
        this.view = view;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setOnTouchListener(this);
        view.addOnLayoutChangeListener(this);
        scaleController = new ScaleController(this);
        touchHandler = new TouchHandler(view.getContext(), scaleController);
        gestureDetector = new GestureDetector(view.getContext(), new ZoomGestureListener(this, 0));
        gestureDetector.setOnDoubleTapListener(new TapListener(this));
    }

    /** The zoom, to four decimals, so that a zoom animated in many steps lands exactly on its level. */
    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // This stub rounds the scale to four decimals; PhotoView's PhotoViewAttacher returns the
        // unrounded value.
        return Math.round(Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]) * 10000) / 10000f;
    }

    /** The image's bounds inside the view's padding, or null without an image. */
    public RectF getDisplayRect() {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix().mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the image in view (centred where it is smaller), notes the edges it reaches and shows it. */
    public void updateMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            float dx = shift(rect.left, rect.right, width);
            float dy = shift(rect.top, rect.bottom, height);
            horizontalEdge = edge(rect.left + dx, rect.right + dx, width);
            verticalEdge = edge(rect.top + dy, rect.bottom + dy, height);
            matrix.postTranslate(dx, dy);
        }
        view.setImageMatrix(drawMatrix());
    }

    public void animateScale(float scale, float focusX, float focusY, boolean animate) {
        if (animate) {
            animating = true;
            view.post(new ZoomAnimator(this, getScale(), scale, focusX, focusY));
        } else {
            matrix.setScale(scale, scale, focusX, focusY);
            updateMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            animating = false;
            if (flingTask != null) {
                ((OverScroller) flingTask.extra).forceFinished(true);
                flingTask = null;
            }
            ViewParent parent = v.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        touchHandler.scaleDetector.onTouchEvent(event);
        touchHandler.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // This stub always consumes the touch; PhotoViewAttacher returns false when zooming is off
        // or there is no drawable.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This stub refits on every layout pass; PhotoViewAttacher refits only when the bounds
        // change.
        updateMatrix();
    }

    /** The image fitted into the view, then zoomed and panned by matrix. */
    private Matrix drawMatrix() {
        Drawable drawable = view.getDrawable();
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        drawMatrix.reset();
        if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.setRectToRect(image, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        drawMatrix.postConcat(matrix);
        return drawMatrix;
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    private static int edge(float start, float end, float size) {
        if (end - start <= size) {
            return 2;
        }
        if (start >= 0) {
            return 0;
        }
        return end <= size ? 1 : -1;
    }
}
