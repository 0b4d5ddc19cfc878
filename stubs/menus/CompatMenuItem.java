// Stand-in for AndroidX core's SupportMenuItem, as the merged code names it.
package menus;

import androidx.core.internal.view.SupportMenuItem;

public interface CompatMenuItem extends SupportMenuItem {
}
