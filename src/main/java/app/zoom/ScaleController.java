package app.zoom;

// Applies a scale step to the ZoomView unless it is already at max zoom and the step zooms in.
public final class ScaleController {
    public final ZoomView host;

    public ScaleController(ZoomView host) {
        this.host = host;
    }

    public final void scale(float scaleAmount, float focusX, float focusY) {
        ZoomView zoomView = this.host;
        boolean canZoomIn = true;
        // At or above maxScale, any step of 1.0 or more is dropped, but zooming out still applies.
        // There is no minimum check here.
        if (zoomView.getScale() >= zoomView.maxScale && scaleAmount >= 1.0f) {
            canZoomIn = false;
        }
        if (canZoomIn) {
            zoomView.matrix.postScale(scaleAmount, scaleAmount, focusX, focusY);
            zoomView.updateMatrix();
        }
    }
}
