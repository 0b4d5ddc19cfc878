package app.ads

import android.view.View
import android.view.ViewGroup
import premium.ResultHandler

/**
 * After the first layout, a wrap-content container without premium gets the larger of its
 * two minimum heights as its minimum height.
 */
class ContainerLayoutListener(val container: ShimmerAdView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed first so the adjustment runs only on the first layout.
        view.removeOnLayoutChangeListener(this)

        if (!ResultHandler.getInstance().isPremium()) {
            container.apply {
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.run {
                        val minHeight = minHeight
                        val minimumHeight = minimumHeight
                        
                        // Keeps whichever minimum is larger, e.g. 50 and 90 give 90.
                        this@apply.minimumHeight = if (minHeight < minimumHeight) minimumHeight else minHeight
                        // Reassigning layoutParams requests a new layout with the updated minimum.
                        this@apply.layoutParams = this
                    }
                }
            }
        }
    }
}
