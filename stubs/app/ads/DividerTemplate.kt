// Stand-in for the ad library's AdManager (PremiumHelper): the application, configuration and initialisation
// state (null until the ads have started) that its ad SDK start-up reads.
package app.ads

import android.app.Application
import com.zipoapps.premiumhelper.configuration.Configuration
import kotlinx.coroutines.flow.MutableStateFlow

class DividerTemplate(val application: Application, val configuration: Configuration) {
    val initializationState = MutableStateFlow<Boolean?>(null)
}
