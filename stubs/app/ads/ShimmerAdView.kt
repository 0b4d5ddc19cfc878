// Stand-in for the ad library's PhShimmerBaseAdView (a Facebook ShimmerFrameLayout): an ad container that, once
// attached, shows a shimmering placeholder while loadAdView runs (loadShimmer), and on its first layout keeps
// a wrap_content banner at least minHeight tall (ContainerLayoutListener).
package app.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class ShimmerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var minHeight: Int = 0
    val shimmerDrawable = ShimmerDrawable()
    @JvmField var adLoadingListener: Any? = null
    private var scope: CoroutineScope? = null

    init {
        shimmerDrawable.callback = this
        addOnLayoutChangeListener(ContainerLayoutListener(this))
    }

    abstract suspend fun loadAdView(listener: Any?): View?

    /** Stops the shimmer. */
    fun onLoadFinished() {
        shimmerDrawable.e.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = MainScope().also { it.launch { loadShimmer() } }
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        onLoadFinished()
        super.onDetachedFromWindow()
    }
}
