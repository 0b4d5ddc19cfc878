// Stand-in name for AndroidX core's WindowInsetsCompat builder implementation.
package view.walk;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class InsetsBuilderImpl {
    public final WindowInsetsCompat.Builder builder;

    public InsetsBuilderImpl(WindowInsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    public void setSystemWindowInsets(InsetValues values) {
        builder.setSystemWindowInsets(values.insets);
    }
}
