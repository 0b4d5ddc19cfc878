// Stand-in for DivKit's Div2View: the view that shows a div and keeps its variables.
package div;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public final class DivHostView extends FrameLayout {
    /** The view errors are reported on: this one. */
    public final DivHostView view;
    public final Map<String, String> variables = new HashMap<>();

    public DivHostView(Context context) {
        super(context);
        view = this;
    }

    public void setVariable(String name, String value) {
        variables.put(name, value);
    }
}
