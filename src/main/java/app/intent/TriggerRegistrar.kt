/*
 * Forwards the stored uri to the host manager's registerTrigger when handle runs.
 */
package app.intent

import android.net.Uri

class TriggerRegistrar(private val host: MeasurementManagerFutures, private val uri: Uri)
{
    suspend fun handle()
    {
        host.manager.registerTrigger(uri)
    }
}
