/*
 * Unit tests for helpers reached through Helper and CompositeAdapter, each chosen by an int kind:
 * a keyed lock table that returns released locks to a pool, a type registry, a Gson converter over
 * HTTP bodies, a pair and a lazily made value.
 */
package app.core

import androidx.core.util.Pair
import cache.HeldLock
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import factory.ValueFactory
import http.HttpBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import registry.TypedEntry
import java.io.StringReader
import java.util.concurrent.locks.ReentrantLock

class MergedHelpersTest {
    @Test
    fun lockReleaseRecyclesTheLockAndRefusesAnUnheldKey() {
        val locker = Helper(0)
        val locks = locker.primary as MutableMap<String, Any>
        // One interested thread and a held lock: releasing the key drops the entry, pools the
        // HeldLock and unlocks it.
        val held = HeldLock().apply { interestedThreads = 1; lock.lock() }
        locks["key"] = held
        locker.release("key")
        assertFalse(locks.containsKey("key"))
        assertTrue((locker.secondary as LockPool).items.contains(held))
        assertFalse((held.lock as ReentrantLock).isLocked)
        // A fresh HeldLock, never locked and with no interested threads, makes release throw.
        locks["key"] = HeldLock()
        assertThrows(IllegalStateException::class.java) { locker.release("key") }
    }

    @Test
    fun registeredTypesFollowKeyOrderWithoutDuplicates() {
        val registry = Helper(11)
        registry.getListForKey("b").add(TypedEntry(Any::class.java, String::class.java))
        registry.getListForKey("a").add(TypedEntry(CharSequence::class.java, Integer::class.java))
        registry.getListForKey("a").add(TypedEntry(Any::class.java, String::class.java))
        // String is listed once though entries under both b and a give it.
        assertEquals(listOf(String::class.java, Integer::class.java), registry.getRegisteredTypes(String::class.java, Any::class.java))
        assertEquals(listOf(String::class.java), registry.getRegisteredTypes(Any::class.java, CharSequence::class.java))
    }

    @Test
    fun converterReadsOneDocumentAndAlwaysClosesTheBody() {
        val gson = GsonBuilder().setLenient().create()
        val converter = CompositeAdapter(gson, gson.getAdapter(Map::class.java), 0)
        var closed = 0
        fun body(text: String) = object : HttpBody {
            override fun charStream() = StringReader(text)
            override fun close() { closed++ }
        }
        assertEquals(mapOf("a" to 1.0), converter.convert(body("{\"a\":1}")))
        // Two documents in one body fail even with a lenient reader; the body is closed after
        // success and after failure, so the count is 2.
        assertThrows(JsonIOException::class.java) { converter.convert(body("{} {}")) }
        assertEquals(2, closed)
    }

    @Test
    fun pairKindComparesBothValuesAndLazyKindRecreatesAfterReset() {
        // With second left null, the pair equals Pair("x", null) and its hash is that of "x"
        // alone.
        val pair = CompositeAdapter(0).apply { first = "x" }
        assertEquals(pair, Pair("x", null))
        assertFalse(pair == Pair("x", "y"))
        assertEquals("x".hashCode(), pair.hashCode())
        var made = 0
        // The factory counts its calls: the value is made once, kept, and made again only after
        // reset.
        val lazy = CompositeAdapter(ValueFactory { ++made })
        assertEquals(1, lazy.delegate)
        assertEquals(1, lazy.delegate)
        lazy.reset()
        assertEquals(2, lazy.delegate)
    }
}
