package app.core

import collection.SimpleMap
import config.AppConfig
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkSpecStoreTest {
    @Test
    fun generationalIdEqualityUsesIdAndGeneration() {
        assertEquals(WorkGenerationalId("a", 1), WorkGenerationalId("a", 1))
        assertEquals(WorkGenerationalId("a", 1).hashCode(), WorkGenerationalId("a", 1).hashCode())
        assertNotEquals(WorkGenerationalId("a", 1), WorkGenerationalId("a", 2))
        assertEquals("WorkGenerationalId(workSpecId=a, generation=1)", WorkGenerationalId("a", 1).toString())
    }

    @Test
    fun visitPutsDependenciesFirstAndRefusesCycles() {
        val graph = WorkSpecStore(0)
        val edges = graph.second as SimpleMap
        edges.put("a", arrayListOf("b", "c"))
        edges.put("b", arrayListOf("c"))
        val order = ArrayList<Any>()
        graph.visit("a", order, HashSet<Any>())
        assertEquals(listOf("c", "b", "a"), order)
        edges.put("c", arrayListOf("a"))
        assertThrows(RuntimeException::class.java) { graph.visit("a", ArrayList<Any>(), HashSet<Any>()) }
    }

    @Test
    fun happyMomentSkipsFirstThenShowsOncePerCappingInterval() {
        val preferences = PreferenceStore(RuntimeEnvironment.getApplication())
        val config = AppConfig(mapOf("happy_moment_skip_first" to "1", "happy_moment_capping_seconds" to "60",
            "happy_moment_capping_type" to "global"))
        val store = WorkSpecStore(AppHost(), config, preferences)
        var shown = 0
        var skipped = 0
        repeat(3) { store.countHappyMoment({ shown++ }, { skipped++ }) }
        assertEquals(1, shown)
        assertEquals(2, skipped)
        assertEquals(3L, preferences.getLong("happy_moment_counter"))
        assertTrue(preferences.getLong("happy_moment_capping_timestamp") > 0)
    }
}
