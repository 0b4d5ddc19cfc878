package app.datastore

import actor.LoopState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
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
        file.writeText("kept")
        updater.updateData { it }
        assertEquals("kept", file.readText())
        initialized.element = true
        assertThrows(IllegalStateException::class.java) { runBlocking { updater.updateData { "late" } } }
        Unit
    }

    @Test
    fun counterLoopConsumesEachCountedMessage() = runBlocking {
        val seen = ArrayList<Any?>()
        val state = LoopState(this) { seen.add(it) }
        assertThrows(IllegalStateException::class.java) { runBlocking { CounterLoop(state).run() } }
        state.channel.send("a")
        state.channel.send("b")
        state.counter.set(2)
        CounterLoop(state).run()
        assertEquals(listOf("a", "b"), seen)
    }
}
