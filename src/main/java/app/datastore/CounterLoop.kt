/*
 * Passes each value received from the shared channel to the shared block, stopping once the
 * counter reaches zero or the scope is cancelled.
 */
package app.datastore

import actor.LoopState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import java.util.concurrent.atomic.AtomicInteger

class CounterLoop(private val shared: LoopState) {
    suspend fun run() {
        check((shared.counter as AtomicInteger).get() > 0)
        while (true) {
            (shared.scope as CoroutineScope).coroutineContext.ensureActive()
            val block = shared.block as suspend (Any?) -> Any?
            val value = (shared.channel as Channel<Any?>).receive()
            block(value)
            // A starting count of 3 handles exactly three values.
            if ((shared.counter as AtomicInteger).decrementAndGet() == 0) break
        }
    }
}
