/*
 * Serializes updates on a shared mutex. Each call transforms the current value, persists it
 * through FileStorage only when it changed, and stores it in the shared ref. Once initFlag is set,
 * every call throws.
 */
package app.datastore

import kotlinx.coroutines.sync.Mutex as Lock
import kotlinx.coroutines.sync.Mutex as LockImpl
import kotlin.jvm.internal.Ref

class DataUpdater(
    val mutex: Lock,
    val initFlag: Ref.BooleanRef,
    val valueRef: Ref.ObjectRef<Any?>,
    val storage: FileStorage
) {
    suspend fun updateData(transform: DataTransform): Any? {
        (mutex as LockImpl).lock()
        try {
            if (initFlag.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization"
                            + " is complete."
                )
            }

            val currentData = valueRef.element

            transform(currentData).let { newData ->
                if (newData != valueRef.element) {
                    storage.writeData(newData)
                    // The ref is updated after writeData, so a write that throws leaves the old
                    // value in place.
                    valueRef.element = newData
                }

            }

            return valueRef.element
        } finally {
            (mutex as LockImpl).unlock(null)
        }
    }
}
