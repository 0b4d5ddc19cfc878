package app.intent

class SettingsLoader(private val host: NestedSerializer)
{
    /**
     * Delegates straight to the host's manager; no result handling happens here.
     */
    suspend fun load() = host.manager.o()
}
