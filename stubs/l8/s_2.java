// Stand-in for DivKit's input field view.
package l8;

import android.content.Context;
import android.widget.EditText;

public class s_2 extends EditText {
    public s_2(Context context) {
        super(context);
    }

    public void setEnabled$div_release(boolean enabled) {
        setEnabled(enabled);
    }
}
