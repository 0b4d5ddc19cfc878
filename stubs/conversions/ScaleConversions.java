// Stand-in for DivKit's conversion of a template scale into an image scale.
package conversions;

import app.json.lookup.wk;
import divmodel.FontTemplate;

public final class ScaleConversions {
    private ScaleConversions() {
    }

    public static wk toImageScale(FontTemplate scale) {
        return wk.values()[scale.ordinal() % wk.values().length];
    }
}
