// Stand-in for the ad/billing library's purchase-status collector of a premium settings row.
package app.collectors

import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference
import kotlinx.coroutines.flow.FlowCollector

class PreferenceCollector(private val preference: PremiumPreference, private val kind: Int) : FlowCollector<Any?> {
    /** The row is usable once premium is active. */
    override suspend fun emit(value: Any?) {
        preference.isEnabled = value == true
    }
}
