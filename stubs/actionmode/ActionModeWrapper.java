// Stand-in for AppCompat's SupportActionModeWrapper: a framework ActionMode over a support one.
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final SupportActionMode wrappedMode;

    public ActionModeWrapper(Context context, SupportActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
