// Stand-in for DataStore's SimpleActor state: pending count, scope, consumer and message queue.
package actor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger

class LoopState(
    val scope: CoroutineScope,
    val block: suspend (Any?) -> Any?,
) {
    val counter = AtomicInteger(0)
    val channel = Channel<Any?>(Channel.UNLIMITED)
}
