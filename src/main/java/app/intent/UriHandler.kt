package app.intent

import android.net.Uri

class UriHandler(private val host: NestedSerializer, private val uri: Uri)
{
    suspend fun handle()
    {
        // Forwards only the uri to the host's manager; no input event is passed.
        host.manager.A(uri)
    }
}
