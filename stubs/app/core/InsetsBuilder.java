// Stand-in for AndroidX core's WindowInsetsCompat.Builder, as the merged code names it.
package app.core;

import view.walk.InsetsBuilderImpl;
import view.walk.WindowInsetsData;

public final class InsetsBuilder {
    public final Object impl;

    public InsetsBuilder(WindowInsetsData insets) {
        this.impl = new InsetsBuilderImpl(insets.insets);
    }

    public WindowInsetsData build() {
        return new WindowInsetsData(((InsetsBuilderImpl) impl).builder.build());
    }
}
