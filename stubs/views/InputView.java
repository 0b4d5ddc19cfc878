// Stand-in for DivKit's input view (an EditText).
package views;

import android.content.Context;

public class InputView extends android.widget.EditText {
    public InputView(Context context) {
        super(context);
    }
}
