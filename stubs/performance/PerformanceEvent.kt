// Stand-in for the ad library's performance report task: an ad load's time goes to the log (no analytics here).
package performance

import android.util.Log

class PerformanceEvent(val elapsedMs: Long, val tracker: PerformanceTracker, val kind: Int) : Runnable {
    override fun run() {
        Log.i("PerformanceTracker", "ad load $kind took $elapsedMs ms (loads: ${tracker.adLoadCount})")
    }
}
