// Stand-in name for AndroidX core's WindowInsetsCompat, as the merged code names it.
package view.walk;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final WindowInsetsCompat insets;
    public final Impl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl();
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public final class Impl {
        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
