// Stand-in for kotlinx.coroutines' internal MutexImpl.CancellableContinuationWithOwner: a lock waiter and its owner.
package app.sync

class OwnedContinuation(@JvmField val owner: Any?)
