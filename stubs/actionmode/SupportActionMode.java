// Stand-in for AppCompat's support action mode (androidx.appcompat.view.ActionMode), as the merged code names it.
package actionmode;

public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
