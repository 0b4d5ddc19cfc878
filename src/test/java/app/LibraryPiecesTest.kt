/*
 * JVM tests of three helpers: a split iterator driven by a match function, a lock released when
 * the waiter holding it is cancelled, and ad model classes read and written as JSON with the app's
 * configurator.
 */
package app

import ads.model.AdSizeParam
import ads.model.CacheableReplacement
import ads.model.ViewAbilitySettings
import app.sync.CancelHandler
import app.sync.LockImpl
import app.sync.OwnedContinuation
import json.JsonConfigurator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import text.MatchInput

class LibraryPiecesTest {
    @Test
    fun matchIteratorSplitsBetweenMatches() {
        // Match function: gives the index of the next comma at or after from with length 1, or
        // null when none is left.
        val comma = { text: CharSequence, from: Int -> text.indexOf(',', from).takeIf { it >= 0 }?.let { it to 1 } }
        // Limit 0 yields every piece: "a,b,c" gives the ranges 0..0, 2..2 and 4..4.
        assertEquals(listOf(0..0, 2..2, 4..4), MatchInput("a,b,c", 0, 0, comma).toList())
        // Limit 2 gives two pieces, so the second runs to the end, 2..4, and a third next throws.
        val limited = MatchInput("a,b,c", 0, 2, comma).iterator()
        assertEquals(listOf(0..0, 2..4), listOf(limited.next(), limited.next()))
        assertFalse(limited.hasNext())
        assertThrows(NoSuchElementException::class.java) { limited.next() }
    }

    @Test
    fun cancelledLockWaiterReleasesTheLock() = runBlocking {
        // Each of the two CancelHandler modes has to unlock the lock held for "waiter" when
        // invoked with a null cause.
        for (mode in 0..1) {
            val lock = LockImpl()
            lock.lock("waiter")
            CancelHandler(lock, OwnedContinuation("waiter"), mode)(null)
            assertFalse(lock.isLocked)
        }
    }

    @Test
    fun adModelsReadAndWriteJson() {
        val json = Json { JsonConfigurator(this) }
        assertEquals(CacheableReplacement(), json.decodeFromString<CacheableReplacement>("{}"))
        // Keys the class does not have, such as other, are ignored.
        assertEquals(ViewAbilitySettings(true), json.decodeFromString<ViewAbilitySettings>("""{"om":true,"other":1}"""))
        assertEquals("""{"url":"u"}""", json.encodeToString(CacheableReplacement.serializer(), CacheableReplacement(url = "u")))
        assertEquals(AdSizeParam(320, 50), json.decodeFromString<AdSizeParam>("""{"width":320,"height":50}"""))
        // Leaving out height makes decoding fail.
        assertThrows(SerializationException::class.java) { json.decodeFromString<AdSizeParam>("""{"width":320}""") }
    }
}
