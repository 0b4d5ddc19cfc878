// Stands in for kotlinx.coroutines.channels.BufferedChannel (internal to kotlinx): hands the work to a real kotlinx Channel.
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import java.util.concurrent.CancellationException

open class BufferedChannel @JvmOverloads constructor(
    capacity: Int,
    @JvmField val undeliveredElementHandler: Function1<Any?, Unit>? = null,
) : Channel {
    private val channel = kotlinx.coroutines.channels.Channel<Any?>(capacity, BufferOverflow.SUSPEND, undeliveredElementHandler)

    /** A segment cleaned the receive cell at this index; the wrapped channel keeps its own buffer, so nothing waits on it. */
    open fun onCellCleaned(globalIndex: Long) {}

    override fun cancel(cancellationException: CancellationException?) = channel.cancel(cancellationException)

    override fun poll(): Any? = channel.tryReceive().getOrNull()

    override fun iterator(): ChannelIterator<Any?> = channel.iterator()

    override suspend fun receiveSelect(): Any? = channel.receiveCatching()

    override suspend fun select(): Any? = try {
        channel.receive()
    } catch (e: ClosedReceiveChannelException) {
        throw ChannelClosedException()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeOnClose(handler: Function1<*, *>?) = channel.invokeOnClose(handler as (Throwable?) -> Unit)

    override fun close(cause: Throwable?): Boolean = channel.close(cause)

    override fun offer(element: Any?): Any? = channel.trySend(element)

    override suspend fun send(element: Any?): Any? = channel.send(element)
}
