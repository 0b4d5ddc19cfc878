/*
 * Robolectric tests for two view helpers. One is the tree walker that yields a view and its
 * descendants. The other is the layout action that turns a parsed fixed length into pixels, stores
 * it in a SpacingState and asks the view for a new layout.
 */
package app.layout2

import android.app.Application
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.decoration.SpacingState
import app.json.lookup.FixedLength
import app.views.ContainerView
import environment.ParsingContext
import expression.ExpressionResolver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import view.walk.ViewTreeWalker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewTreeWalkerYieldsRootThenDescendantsInOrder() {
        val a = TextView(context)
        val b = TextView(context)
        val c = TextView(context)
        val inner = LinearLayout(context).apply { addView(b); addView(c) }
        val root = FrameLayout(context).apply { addView(a); addView(inner) }
        // The walk is depth-first with each parent before its children, so b and c come right
        // after inner.
        assertEquals(listOf(root, a, inner, b, c), sequence { with(ViewTreeWalker(root)) { walk() } }.toList())
        // A view that is not a group yields only itself.
        assertEquals(listOf(a), sequence { with(ViewTreeWalker(a)) { walk() } }.toList())
    }

    @Test
    fun spacingChangeSetsThePixelSpacingAndRelayouts() {
        val view = ContainerView(context)
        val state = SpacingState()
        // With density 2 and scaledDensity 3, 10 dp becomes 20 px and 10 sp becomes 30 px.
        val metrics = DisplayMetrics().apply { density = 2f; scaledDensity = 3f }
        // Parse errors are rethrown, so a bad length fails the test at once.
        val env = ParsingContext { throw it }
        val resolver = object : ExpressionResolver {}
        // With no unit given, the length is converted as dp: 10 gives 20 px.
        val dp = FixedLength.parser()(env, JSONObject("""{"value":10}"""))
        val sp = FixedLength.parser()(env, JSONObject("""{"value":10,"unit":"sp"}"""))
        // The last argument picks the target field: 0 sets firstSpacing and 1 sets secondSpacing.
        LayoutUpdateAction(view, state, dp, metrics, resolver, 0)(Unit)
        LayoutUpdateAction(view, state, sp, metrics, resolver, 1)(Unit)
        assertEquals(20, state.firstSpacing)
        assertEquals(30, state.secondSpacing)
        assertTrue(view.isLayoutRequested)
    }
}
