// Stand-in for kotlinx.coroutines' internal MutexImpl: a real Mutex that also keeps the owner field which the
// shrunk code sets through OWNER.
package app.sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class LockImpl private constructor(private val mutex: Mutex) : Mutex by mutex {
    constructor(locked: Boolean = false) : this(Mutex(locked))

    @Volatile @JvmField var owner: Any? = null

    override suspend fun lock(owner: Any?) {
        mutex.lock(owner)
        OWNER.set(this, owner)
    }

    override fun unlock(owner: Any?) {
        OWNER.set(this, null)
        mutex.unlock(owner)
    }

    companion object {
        @JvmField
        val OWNER: AtomicReferenceFieldUpdater<LockImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockImpl::class.java, Any::class.java, "owner")
    }
}
