// Stand-in for a library's context wrapper that keeps its base resources.
package theme;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class ThemedContext extends ContextWrapper {
    public ThemedContext(Context base) {
        super(base);
    }

    public static Resources superResources(ThemedContext context) {
        return context.getBaseContext().getResources();
    }
}
