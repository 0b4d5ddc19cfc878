// Stand-in for the privacy sandbox's ad measurement manager: the API is not available here.
package app.intent

import android.net.Uri
import android.view.InputEvent

class MeasurementManager {
    /** The measurement API status: 0, disabled. */
    suspend fun getMeasurementApiStatus(): Int = 0

    /** Registers an attribution source: nothing to register with. */
    suspend fun registerSource(uri: Uri, event: InputEvent?) {}

    /** Registers an attribution trigger: nothing to register with. */
    suspend fun registerTrigger(uri: Uri) {}
}
