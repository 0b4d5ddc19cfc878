/*
 * Gets pinch callbacks from the ScaleGestureDetector that TouchHandler builds, and passes each
 * usable frame factor, with its focus point, to the owner's ScaleController.
 */
package app.zoom;

import android.view.ScaleGestureDetector;

// Forwards ScaleGestureDetector callbacks to ZoomView's ScaleController.
public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchHandler owner;

    public ScaleListener(TouchHandler touchHandler) {
        this.owner = touchHandler;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // NaN or infinite factors are rejected with false; a negative factor is skipped but still
        // consumed with true.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        ScaleController scaleController = owner.controller;
        if (scaleFactor >= 0) {
            scaleController.scale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on with the gesture.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
