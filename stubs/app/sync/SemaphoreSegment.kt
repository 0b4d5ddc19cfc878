// Stand-in for kotlinx.coroutines' internal SemaphoreSegment: one segment of a semaphore's waiter queue.
package app.sync

class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField var pointers: Int)
