/*
 * Reads the measurement API status from the host's manager in a suspend call.
 */
package app.intent

class ApiStatusLoader(private val host: MeasurementManagerFutures)
{
    suspend fun load() = host.manager.getMeasurementApiStatus()
}
