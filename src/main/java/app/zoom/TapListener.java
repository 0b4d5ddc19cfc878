package app.zoom;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Tap behavior for ZoomView: double-tap animates to the next zoom level;
// single-tap forwards to the click listener and reports whether the tap
// falls inside the display rect.
public final class TapListener implements GestureDetector.OnDoubleTapListener {
    public final ZoomView host;

    public TapListener(ZoomView host) {
        this.host = host;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        ZoomView zv = host;
        try {
            float scale = zv.getScale();
            float x = event.getX();
            float y = event.getY();
            float target;
            // Cycle: below medium goes to medium, from medium up to max goes to max, at or above
            // max goes back to min. Example with min 1, medium 1.75, max 3: scale 3 goes to 1.
            if (scale < zv.mediumScale) {
                target = zv.mediumScale;
            } else if (scale >= zv.mediumScale && scale < zv.maxScale) {
                target = zv.maxScale;
            } else {
                target = zv.minScale;
            }
            zv.animateScale(target, x, y, true);
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        ZoomView zv = host;
        View.OnClickListener l = zv.clickListener;
        // The click listener fires on every confirmed tap, inside or outside the image.
        if (l != null) l.onClick(zv.view);
        RectF displayRect = zv.getDisplayRect();
        float x = event.getX();
        float y = event.getY();
        // Only a tap inside the display rect returns true.
        if (displayRect != null) {
            if (displayRect.contains(x, y)) {
                displayRect.width();
                displayRect.height();
                return true;
            }
            return false;
        }
        return false;
    }
}
