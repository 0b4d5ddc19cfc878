// Stand-in name for AndroidX core's ViewCompat insets calls, as the merged code names them.
package view.walk;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        return new WindowInsetsData(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    public static WindowInsetsData dispatchApplyWindowInsets(View view, WindowInsetsData insets) {
        return new WindowInsetsData(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
