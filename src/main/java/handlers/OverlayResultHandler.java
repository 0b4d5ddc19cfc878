package handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the system's draw-over-apps setting. The setting reports no result code, so nothing is
 * read here: the overlay screen checks the permission itself when it comes back to the front.
 */
public final class OverlayResultHandler {
    /**
     * Left empty on purpose, so the launcher has a callback to register without acting on the
     * result.
     */
    public static final ActivityResultCallback<ActivityResult> overlayResult = result -> { };

    private OverlayResultHandler() {
    }
}
