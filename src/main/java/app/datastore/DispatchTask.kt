package app.datastore

import action.ActionHandler
import actor.LoopState
import binding.ViewBindingAdapter
import callback.ActionTarget
import checks.ElementChecks
import config.RemoteConfigHolder
import database.DbRow
import expression.ExpressionResolver
import expression.ResolvedValue
import factory.ViewFactory
import android.view.View
import kotlinx.coroutines.channels.Channel
import app.json.lookup.DpUnit as ColorOrEnum
import model.GravityTemplate
import model.HorizontalAlignment
import model.ItemTemplate
import model.Padding
import model.TextBinding
import model.TextProperties
import model.VerticalAlignment
import model.ViewState
import org.json.JSONObject
import storage.RowHolder
import storage.RowItem
import support.AppPrefs
import tabs.TabsBinder
import util.CommonUtils
import variable.DictValue
import variable.DictVariable
import views.InputView
import views.LabelView
import views.LayoutView
import views.TabsView
import views.ViewBinder
import widget.ElementView
import widget.TitleTextView
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

// One function object shared by several callbacks; [kind] selects the behaviour.
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val value: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(o: RowHolder, a: ActionTarget, set: LinkedHashSet<Any?>) :
        this(11, a, o, set)

    /**
     * Handles kinds 2, 3, 5, 7, 8 and 9 here; any other kind resolves value against extra and
     * passes the result to target.
     */
    fun dispatch(o: Any?) {
        when (kind) {
            2 -> {
                val j5 = target as GravityTemplate
                val m = j5.horizontalAlignment
                val h1 = value as ExpressionResolver
                val o1 = m.evaluate(h1)
                val s5 = j5.verticalAlignment.evaluate(h1) as VerticalAlignment
                val q5 = o1 as HorizontalAlignment
                val h = extra as LayoutView
                h.gravity = CommonUtils.resolveGravity(q5, s5)
            }
            3 -> {
                val j5 = target as GravityTemplate
                val m = j5.horizontalAlignment
                val h1 = value as ExpressionResolver
                val o1 = m.evaluate(h1)
                val s5 = j5.verticalAlignment.evaluate(h1) as VerticalAlignment
                val q5 = o1 as HorizontalAlignment
                val h = extra as InputView
                h.gravity = CommonUtils.resolveGravity(q5, s5)
            }
            5 -> {
                val fe = target as TextBinding
                val l1 = fe.fontSize
                val h1 = value as ExpressionResolver
                val longValue = (l1.evaluate(h1) as Number).toLong()
                val l2 = longValue shr 31
                // Clamps the Long to Int range: shr 31 is 0 or -1 only when the value fits, so
                // 3_000_000_000 becomes Int.MAX_VALUE.
                val i = if (l2 == 0L || l2 == -1L) {
                    longValue.toInt()
                } else {
                    if (longValue > 0) Int.MAX_VALUE else Int.MIN_VALUE
                }
                val h = extra as LabelView
                CommonUtils.applyFontSize(h, i, fe.fontSizeUnit.evaluate(h1) as ColorOrEnum)
                // Dividing absolute spacing by the font size gives letter spacing in ems, e.g. 2 /
                // 16 = 0.125; a size of 0 yields Infinity or NaN.
                h.letterSpacing = (fe.letterSpacing.evaluate(h1) as Number).toDouble().toFloat() / i
            }
            7 -> {
                val xg1 = target as ItemTemplate
                val z = xg1.style ?: TabsBinder.DEFAULT_STYLE
                val r = z.padding
                val q = z.lineHeight
                val h1 = value as ExpressionResolver
                // With no line height, falls back to 1.3 × font size, truncated: 14 gives 18.2,
                // then 18.
                val l1 = if (q != null) {
                    (q.evaluate(h1) as Number).toLong()
                } else {
                    ((z.fontSize.evaluate(h1) as Number).toFloat() * 1.3f).toLong()
                }
                val f = r.top
                // Height accumulates line height, padding top and bottom, then margins top and
                // bottom, e.g. 18+4+4+2+2 = 30 before conversion to px.
                val l2 = (f.evaluate(h1) as Number).toLong() + l1
                val l3 = (r.bottom.evaluate(h1) as Number).toLong() + l2
                val v6 = xg1.margins
                val l4 = (v6.top.evaluate(h1) as Number).toLong() + l3
                val l5 = (v6.bottom.evaluate(h1) as Number).toLong() + l4
                val h = extra as ElementView
                val displayMetrics = h.resources.displayMetrics
                val layoutParams = h.layoutParams
                layoutParams.height = CommonUtils.toPx(l5, displayMetrics)
            }
            8 -> {
                val wg1 = target as TextProperties
                val i1 = wg1.fontSize
                val h1 = value as ExpressionResolver
                val longValue = (i1.evaluate(h1) as Number).toLong()
                // Same Int clamping as kind 5.
                val l1 = longValue shr 31
                val i = if (l1 == 0L || l1 == -1L) {
                    longValue.toInt()
                } else {
                    if (longValue > 0) Int.MAX_VALUE else Int.MIN_VALUE
                }
                val h = extra as TitleTextView
                val j1 = wg1.fontSizeUnit
                CommonUtils.applyFontSize(h, i, j1.evaluate(h1) as ColorOrEnum)
                h.letterSpacing = (wg1.letterSpacing.evaluate(h1) as Number).toDouble().toFloat() / i
                val q = wg1.lineHeight
                // A null line height is passed on as null rather than skipped.
                val l2 = if (q != null) q.evaluate(h1) as Long? else null
                CommonUtils.applyTextAlignment(h, l2, j1.evaluate(h1) as ColorOrEnum)
            }
            9 -> {
                val f = target as ViewBinder
                f.update(value as Padding, extra as ExpressionResolver)
                f.view.invalidate()
            }
            else -> {
                (target as (Any?) -> Any?).invoke((value as ResolvedValue).resolve(extra as ExpressionResolver))
            }
        }
    }

    fun handleError(e: Throwable?) {
        when (kind) {
            0 -> {
                (target as (Throwable?) -> Any?).invoke(e)
                val n = value as LoopState
                (n.channel as Channel<Any?>).close(e)
                // After closing the channel, drains the buffered elements and hands each one to
                // extra with the same error. A failed or empty receive yields null and ends the
                // loop, so a null element also stops it.
                do {
                    val o = (n.channel as Channel<Any?>).tryReceive()
                    val v = o.getOrNull()
                    if (v == null) break
                    (extra as (Any?, Throwable?) -> Any?).invoke(v, e)
                } while (true)
            }
            13 -> {
                if (target !== cd.g_2.l) {
                    (value as cd.e_2).d
                    ElementChecks.verify(extra)
                    // The handler read above is never set, so this path always fails.
                    throw NullPointerException()
                }
            }
            else -> {
                // A non-null result from this call is reported with the coroutine context.
                val l = target as (Any?) -> Any?
                val i = extra as CoroutineContext
                val y = com.bumptech.glide.d_2.r(l, value, null)
                if (y != null) {
                    AppPrefs.handleException(i, y)
                }
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> handleError(o as Throwable?)
            1 -> {
                val t = o as DictVariable
                if (t !is DictValue) {
                    AppPrefs.logError(target as ActionHandler, IllegalArgumentException("dict_set_value action requires dict variable"))
                } else {
                    val o1 = t.getValue()
                    val obj = o1 as? JSONObject
                    if (obj != null) {
                        // Copies every key into a fresh object, so setValue receives a new
                        // instance and the current value is never edited in place.
                        var object1 = JSONObject()
                        val iterator = obj.keys()
                        while (iterator.hasNext()) {
                            val s = iterator.next()
                            object1.put(s, obj.get(s))
                        }
                        // A null value removes the key instead of storing null.
                        if (value == null) {
                            object1.remove(extra as String)
                        } else {
                            // put returns the same object, so this reassignment keeps the copy.
                            object1 = object1.put(extra as String, value)
                        }
                        t.setValue(object1)
                    } else {
                        AppPrefs.logError(target as ActionHandler, IllegalArgumentException("Invalid variable value"))
                    }
                }
                // The variable is returned even when an error was logged.
                return t
            }
            2 -> dispatch(o)
            3 -> dispatch(o)
            4 -> ((target as ViewFactory).adapter as ViewBindingAdapter).bindView(o as View, value as ViewState, extra as ActionHandler)
            5 -> dispatch(o)
            6 -> {
                val b = o as Boolean
                val tabsAdapter = (target as TabsView).divTabsAdapter
                if (tabsAdapter != null) {
                    value as TabsBinder
                    val n = (extra as ItemTemplate).items.size - 1
                    // true leaves every page scrollable. false disables all indices 0..n, and with
                    // no items 0..-1 is empty.
                    val set = if (b) LinkedHashSet<Int>() else (0..n).toSet()
                    tabsAdapter.pager.setDisabledScrollPages(set)
                }
            }
            7 -> dispatch(o)
            8 -> dispatch(o)
            9 -> dispatch(o)
            10 -> dispatch(o)
            11 -> {
                val i = o as DbRow
                i.openCursor().use { cursor ->
                    // An empty cursor is skipped without calling target.
                    if (cursor.count != 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                val j = RowItem(value as RowHolder, cursor)
                                if (((target as (Any?) -> Any?).invoke(j) as Boolean)) {
                                    (extra as MutableSet<Any?>).add(j.id)
                                }
                                // Marked processed after the predicate, whether or not its id was
                                // added.
                                j.processed = true
                            } while (cursor.moveToNext())
                        }
                    }
                }
            }
            12 -> {
                o as String
                // value only selects the getter by its runtime type; the key comes from extra.
                val a = (target as RemoteConfigHolder).firebaseRemoteConfig
                val s = extra as String
                return if (value is String) {
                    a.getString(s)
                } else if (value is Boolean) {
                    a.getBoolean(s)
                } else if (value is Long) {
                    a.getLong(s)
                } else if (value is Double) {
                    a.getDouble(s)
                } else {
                    throw IllegalStateException("Unsupported type")
                }
            }
            13 -> handleError(o as Throwable?)
            else -> handleError(o as Throwable?)
        }
        // Every kind except 1 and 12 returns Unit.
        return Unit
    }
}
