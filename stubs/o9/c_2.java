// Stand-in for DivKit's keyboard helper.
package o9;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class c_2 {
    private c_2() {
    }

    /** Hides the keyboard shown for the view. */
    public static void B(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
