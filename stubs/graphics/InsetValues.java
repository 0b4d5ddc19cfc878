// Stand-in name for AndroidX core's Insets, as the merged code names it.
package graphics;

import androidx.core.graphics.Insets;

public final class InsetValues {
    public final Insets insets;

    private InsetValues(Insets insets) {
        this.insets = insets;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(Insets.of(left, top, right, bottom));
    }
}
