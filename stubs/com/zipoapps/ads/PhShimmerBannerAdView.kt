// Stand-in for the ad library's shimmer banner view: a 50dp banner container whose ad never loads (there is no ad
// network), so it hides itself after the shimmer.
package com.zipoapps.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ads.ShimmerAdView

class PhShimmerBannerAdView(context: Context, attrs: AttributeSet?) : ShimmerAdView(context, attrs) {
    init {
        minHeight = (50 * resources.displayMetrics.density).toInt()
    }

    override suspend fun loadAdView(listener: Any?): View? = null
}
