package app.zoom;

import util.JsonArgChecks;

// Runs an animated zoom toward a fixed (focusX, focusY) target.
// Interpolates scale via the ZoomView's interpolator over its animation duration.
// Each run() call advances one animation frame.
public final class ZoomAnimator implements Runnable {
    public final ZoomView host;
    public final long startTime;
    public final float startValue;
    public final float endValue;
    public final float focusX;
    public final float focusY;

    public ZoomAnimator(ZoomView host, float from, float to, float focusX, float focusY) {
        this.host = host;
        this.focusX = focusX;
        this.focusY = focusY;
        // Timing starts at construction, so any delay before the first frame counts toward the
        // animation.
        this.startTime = System.currentTimeMillis();
        this.startValue = from;
        this.endValue = to;
    }

    @Override
    public final void run() {
        ZoomView zoomView = host;
        float elapsed = (float) (System.currentTimeMillis() - startTime) * 1.0f;
        // Clamped to 1 so that the last frame uses the end of the interpolation.
        float fraction = Math.min(1.0f, elapsed / zoomView.animationDuration);
        float interpolated = zoomView.interpolator.getInterpolation(fraction);
        float terminal = JsonArgChecks.lerp(endValue, startValue, interpolated, startValue);
        // The controller scales relative to the current scale, so this is a ratio. Example:
        // current 2, target 2.5 gives 1.25.
        float deltaScale = terminal / zoomView.getScale();
        zoomView.scaleController.scale(deltaScale, focusX, focusY);
        // Re-posts until the interpolator reports 1.
        if (interpolated < 1.0f) {
            zoomView.view.postOnAnimation(this);
        }
    }
}
