/*
 * Tests call single pieces of the data store and message plumbing directly. Each test builds its
 * own input: a temp file, a LoopState channel, a JSON dict or a matrix cursor, so nothing is
 * shared between tests. The coroutine tests run inside runBlocking, and that same scope is handed
 * to LoopState.
 */
package app.datastore

import actor.LoopState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import variable.DictValue
import java.io.File
import kotlin.jvm.internal.Ref

class DataStoreTest {
    @Test
    fun updateDataWritesOnlyChangesAndRefusesAfterInitialization() = runBlocking {
        val file = File.createTempFile("datastore", ".txt")
        val value = Ref.ObjectRef<Any?>().apply { element = "old" }
        val initialized = Ref.BooleanRef()
        val updater = DataUpdater(Mutex(), initialized, value, FileStorage { file })
        assertEquals("new", updater.updateData { "new" })
        assertEquals("new", file.readText())
        // The file is overwritten outside the updater. An identity transform keeps the value at
        // "new", so any write would make the file read "new" again; reading "kept" shows that an
        // unchanged value causes no write.
        file.writeText("kept")
        updater.updateData { it }
        assertEquals("kept", file.readText())
        initialized.element = true
        // Once the initialized flag is set, updates are refused. updateData suspends, so it needs
        // its own runBlocking inside the non-suspending assertThrows lambda.
        assertThrows(IllegalStateException::class.java) { runBlocking { updater.updateData { "late" } } }
        // Without this line runBlocking would return the exception from assertThrows, and the test
        // method would not return Unit, which JUnit 4 requires.
        Unit
    }

    @Test
    fun counterLoopConsumesEachCountedMessage() = runBlocking {
        val seen = ArrayList<Any?>()
        val state = LoopState(this) { seen.add(it) }
        // With the counter at 0 and an empty channel, run throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { CounterLoop(state).run() } }
        // Both sends complete before anything receives, so the channel must buffer at least two
        // messages or this test hangs.
        state.channel.send("a")
        state.channel.send("b")
        state.counter.set(2)
        // With the counter at 2 and two messages queued, run hands both to the callback in send
        // order and then returns.
        CounterLoop(state).run()
        assertEquals(listOf("a", "b"), seen)
    }

    @Test
    fun completionClosesQueueAndHandsBackUndeliveredMessages() = runBlocking {
        val state = LoopState(this) { }
        state.channel.send("a")
        state.channel.send("b")
        val failure = IllegalStateException("scope done")
        val completed = ArrayList<Throwable?>()
        val undelivered = ArrayList<Any?>()
        // Invoked with a failure, the task passes it to the completion callback. It hands each
        // queued message, with that same cause, to the undelivered callback in queue order, and
        // closes the channel for sending.
        DispatchTask(0, { e: Throwable? -> completed.add(e) }, state, { m: Any?, e: Throwable? -> undelivered.add(m to e) })
            .invoke(failure)
        assertEquals(listOf(failure), completed)
        assertEquals(listOf("a" to failure, "b" to failure), undelivered)
        assertTrue(state.channel.isClosedForSend)
    }

    @Test
    fun dictSetValueStoresACopyAndTypedGetterRefusesOtherTypes() {
        val original = JSONObject().put("keep", 1).put("drop", 2)
        val variable = DictValue(original)
        // Kind 1 sets key "new" to 3 on the dict. The next call, with a null value, removes
        // "drop".
        DispatchTask(1, null, 3, "new").invoke(variable)
        DispatchTask(1, null, null, "drop").invoke(variable)
        val updated = variable.getValue() as JSONObject
        assertEquals("{\"keep\":1,\"new\":3}", updated.toString())
        // The original JSONObject still holds "drop", so the dict changed a copy, not the object
        // it was built from.
        assertEquals(2, original.getInt("drop"))
        val holder = config.RemoteConfigHolder(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())
        assertThrows(IllegalStateException::class.java) { DispatchTask(12, holder, 1, "key").invoke("key") }
    }

    @Test
    fun rowFilterKeepsTheMatchingIdsAndClosesItsCursor() {
        val cursor = android.database.MatrixCursor(arrayOf("raw_json_id"))
        cursor.addRow(arrayOf("a"))
        cursor.addRow(arrayOf("b"))
        val ids = LinkedHashSet<Any?>()
        val predicate = object : callback.ActionTarget {
            override fun invoke(row: Any?) = (row as storage.RowItem).id == "b"
        }
        // Each cursor row reaches the predicate as a RowItem, and ids of accepted rows go into the
        // set; here only "b" is accepted.
        DispatchTask(storage.RowHolder(), predicate, ids).invoke(database.DbRow { cursor })
        assertEquals(setOf("b"), ids)
        // The cursor ends up closed although the test never closed it.
        assertTrue(cursor.isClosed)
    }
}
