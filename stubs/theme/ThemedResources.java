// Stand-in for a library's Resources wrapper over its base resources.
package theme;

import android.content.res.Resources;

@SuppressWarnings("deprecation")
public final class ThemedResources extends Resources {
    public ThemedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
