// Stand-in for DivKit's tabs layout: its adapter's pager, whose listed pages do not scroll.
package views

import android.content.Context
import android.widget.FrameLayout

class TabsView(context: Context) : FrameLayout(context) {
    @JvmField var divTabsAdapter: Adapter? = null

    class Adapter(@JvmField val pager: Pager)

    class Pager {
        @JvmField var disabledScrollPages: Set<Int> = emptySet()

        fun setDisabledScrollPages(pages: Set<Int>) {
            disabledScrollPages = pages
        }
    }
}
