/*
 * Also records load timing: the PerformanceTracker singleton is created on first use, its ad load
 * count is bumped, and after the view swap and onLoadFinished a PerformanceEvent with the elapsed
 * milliseconds is handed to TaskRunner.
 */
package app.ads

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import performance.PerformanceEvent
import performance.PerformanceTracker
import tasks.TaskRunner

/**
 * Shows a black placeholder with a running shimmer while the ad view loads, then puts the
 * loaded view in its place, or hides the container when nothing was loaded.
 */
suspend fun ShimmerAdView.loadShimmer() {
    val placeholder = View(context)
    placeholder.background = ColorDrawable(Color.BLACK)
    // A wrap-content container gets a placeholder as tall as the larger of minHeight and
    // minimumHeight, so with 0 and 250 it is 250 pixels tall, instead of collapsing; any other
    // container gets a placeholder that fills it.
    addView(
        placeholder,
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (minHeight < minimumHeight) minimumHeight else minHeight
            )
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    )

    val loadStart = System.currentTimeMillis()
    val tracker = PerformanceTracker.instance ?: PerformanceTracker().also { PerformanceTracker.instance = it }
    tracker.adLoadCount++

    val shimmer = shimmerDrawable
    val animator = shimmer.e
    if (animator != null && !animator.isStarted && shimmer.callback != null) {
        shimmer.e.start()
    }

    loadAdView(adLoadingListener)?.let {
        addView(it)
    } ?: run {
        visibility = View.GONE
    }

    // The placeholder is removed in both outcomes, after the loaded view is added or the container
    // is hidden.
    removeView(placeholder)
    onLoadFinished()

    val finishedTracker = PerformanceTracker.instance ?: PerformanceTracker().also { PerformanceTracker.instance = it }
    TaskRunner.execute(PerformanceEvent(System.currentTimeMillis() - loadStart, finishedTracker, 1))
}
