package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Runs the AppLovin initialization on the main dispatcher and suspends until it reports back. */
suspend fun loadAd(sub: DividerTemplate, scope: CoroutineScope): Any? =
    suspendCancellableCoroutine { cont ->
        scope.launch(Dispatchers.Main) {
            // initSdk resumes cont itself once the SDK reports back; nothing here resumes it.
            initSdk(sub, cont)
        }
    }
