// Stand-in name for AndroidX core's OnApplyWindowInsetsListener, as the merged code names it.
package view.walk;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
