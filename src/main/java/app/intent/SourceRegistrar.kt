/*
 * Forwards the stored uri and input event to the host manager's registerSource when handle runs.
 */
package app.intent

import android.net.Uri
import android.view.InputEvent

class SourceRegistrar(
    private val host: MeasurementManagerFutures,
    private val uri: Uri,
    private val event: InputEvent
)
{
    suspend fun handle()
    {
        host.manager.registerSource(uri, event)
    }
}
