// Stand-in for AppCompat's ActionMode.Callback (androidx.appcompat.view.ActionMode.Callback), as the merged code names it.
package actionmode;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(SupportActionMode mode, androidx.appcompat.view.menu.p_2 menu);

    boolean onPrepareActionMode(SupportActionMode mode, androidx.appcompat.view.menu.p_2 menu);

    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode(SupportActionMode mode);
}
