package app.intent

import android.net.Uri
import android.view.InputEvent

class UriEventHandler(
    private val host: NestedSerializer,
    private val uri: Uri,
    private val event: InputEvent
)
{
    suspend fun handle()
    {
        // Forwards both the uri and the triggering input event to the host's manager.
        host.manager.z(uri, event)
    }
}
