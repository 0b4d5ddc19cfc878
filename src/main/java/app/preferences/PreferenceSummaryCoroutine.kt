/*
 * Collects the helper's purchase updates into a PreferenceCollector for the given preference,
 * suspending for as long as the flow keeps emitting.
 */
package app.preferences

import app.collectors.PreferenceCollector
import app.coroutines.DefaultChecks
import app.flow.DistinctFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.handlers.ResultHandler
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference

internal class PreferenceSummaryCoroutine(
    val preference: PremiumPreference,
) {

    suspend fun run() {
        var flow: Flow<Any?> = ResultHandler.helperInstance().purchases.updates
        // A StateFlow already skips repeated values, so only other flows are wrapped, and a
        // DistinctFlow with the same key selector and equivalence is reused instead of being
        // wrapped again.
        if (flow !is StateFlow<*>) {
            val keySelector = com.zipoapps.blytics.d_2.n
            val equivalence = DefaultChecks.EQUIVALENCE
            if (flow !is DistinctFlow || flow.keySelector != keySelector || flow.equivalence != equivalence) {
                flow = DistinctFlow(flow, keySelector)
            }
        }
        val collector = PreferenceCollector(preference, 2)
        flow.collect(collector)
    }
}
