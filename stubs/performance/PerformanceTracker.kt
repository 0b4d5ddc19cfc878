// Stand-in for the ad library's ad-loading performance record: how many ad loads were started.
package performance

class PerformanceTracker {
    var adLoadCount: Int = 0

    companion object {
        @JvmField var instance: PerformanceTracker? = null
    }
}
