/*
 * Robolectric tests of four pieces: equality of generational work ids, a dependency walk over a
 * graph held in WorkSpecStore, the happy-moment counter with its skip-first and capping settings,
 * and Helper's conversion of an indicator description into an IndicatorView style.
 */
package app.core

import app.json.lookup.AnimationType
import app.json.lookup.DpUnit
import app.json.lookup.FixedLength
import app.json.lookup.IndicatorDiv
import app.json.lookup.ShapeFixed
import androidx.collection.SimpleArrayMap
import expression.Expression
import expr.Expr
import expr.Resolver
import indicator.CircleShape
import indicator.DefaultPlacement
import indicator.IndicatorAnimation
import widget.IndicatorView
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
        // Edges a → b, c and b → c; visit adds each node after the nodes it points to, giving c,
        // b, a with c listed once.
        val edges = graph.second as SimpleArrayMap<Any, Any>
        edges.put("a", arrayListOf("b", "c"))
        edges.put("b", arrayListOf("c"))
        val order = ArrayList<Any>()
        graph.visit("a", order, HashSet<Any>())
        assertEquals(listOf("c", "b", "a"), order)
        // The edge c → a closes a loop, which visit reports by throwing.
        edges.put("c", arrayListOf("a"))
        assertThrows(RuntimeException::class.java) { graph.visit("a", ArrayList<Any>(), HashSet<Any>()) }
    }

    @Test
    fun happyMomentSkipsFirstThenShowsOncePerCappingInterval() {
        // Skip the first moment, then allow at most one show per 60 seconds, capped globally.
        val preferences = PreferenceStore(RuntimeEnvironment.getApplication())
        val config = AppConfig(mapOf("happy_moment_skip_first" to "1", "happy_moment_capping_seconds" to "60",
            "happy_moment_capping_type" to "global"))
        val store = WorkSpecStore(AppHost(), config, preferences)
        var shown = 0
        var skipped = 0
        // Three quick calls give one show and two skips, and every call is counted.
        repeat(3) { store.countHappyMoment({ shown++ }, { skipped++ }) }
        assertEquals(1, shown)
        assertEquals(2, skipped)
        assertEquals(3L, preferences.getLong("happy_moment_counter"))
        // A show stores its time, so the capping timestamp is set.
        assertTrue(preferences.getLong("happy_moment_capping_timestamp") > 0)
    }

    @Test
    fun indicatorWithoutShapesScalesTheCircleForActiveAndMinimumItems() {
        // Expression that gives a fixed value whatever the resolver.
        fun value(v: Any) = object : Expr() { override fun evaluate(resolver: Resolver?): Any = v }
        // Fixed length of v pixels.
        fun px(v: Long) = FixedLength(Expression(v), Expression(DpUnit.PX))
        val div = IndicatorDiv().apply {
            shape = ShapeFixed(ShapeFixed.Circle(px(10)))
            inactiveItemColor = value(1)
            activeItemColor = value(2)
            // Circle radius 10 px; active size 1.3 and minimum size 0.5 scale it to 13 and 5.
            activeItemSize = value(1.3)
            minimumItemSize = value(0.5)
            animation = value(AnimationType.WORM)
            spaceBetweenCenters = px(15)
        }
        val view = IndicatorView(RuntimeEnvironment.getApplication())
        Helper(0).applyIndicatorStyle(view, object : Resolver {}, div)
        val style = view.style
        assertEquals(IndicatorAnimation.WORM, style.animation)
        // Inactive and minimum shapes take colour 1, the active one colour 2.
        assertEquals(listOf(1 to 10f, 2 to 13f, 1 to 5f), listOf(style.inactiveShape, style.activeShape, style.minimumShape)
            .map { (it as CircleShape).color to it.size.radius })
        // The spacing comes through as 15 pixels.
        assertEquals(15f, (style.itemsPlacement as DefaultPlacement).spaceBetweenCenters)
    }
}
