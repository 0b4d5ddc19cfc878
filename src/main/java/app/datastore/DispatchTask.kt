/*
 * Serves many unrelated callbacks with one one-argument function. invoke switches on the kind
 * fixed at construction and casts the three untyped slots to whatever that kind expects.
 * View-update kinds go to dispatch, which evaluates expressions with a resolver and writes
 * gravity, font size, height or padding onto a view. Error kinds go to handleError. The remaining
 * kinds edit a dict variable, bind a view, choose which tab pages may scroll, filter cursor rows
 * into a set, or read a remote config value. A slot holding the wrong type fails with a
 * ClassCastException at its cast.
 */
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
import support.ErrorHandling
import tabs.TabsBinder
import util.BaseDivViewExtensions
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

    /**
     * Builds the row-filtering callback (kind 11): the target is called as a predicate, the holder
     * wraps each row, and the set collects the accepted ids.
     */
    constructor(o: RowHolder, a: ActionTarget, set: LinkedHashSet<Any?>) :
        this(11, a, o, set)

    /**
     * Each branch recomputes its property from the current expression values, so it can be rerun
     * whenever they change. Kinds not listed here are reached from invoke only as kind 10; they
     * call the target with the value resolved against the extra resolver.
     */
    fun dispatch(o: Any?) {
        when (kind) {
            // Kinds 2 and 3 compute the same gravity from both alignments and differ only in the
            // view class they write to.
            2 -> {
                val template = target as GravityTemplate
                val horizontalExpression = template.horizontalAlignment
                val resolver = value as ExpressionResolver
                val horizontalValue = horizontalExpression.evaluate(resolver)
                val vertical = template.verticalAlignment.evaluate(resolver) as VerticalAlignment
                val horizontal = horizontalValue as HorizontalAlignment
                val view = extra as LayoutView
                view.gravity = BaseDivViewExtensions.resolveGravity(horizontal, vertical)
            }
            3 -> {
                val template = target as GravityTemplate
                val horizontalExpression = template.horizontalAlignment
                val resolver = value as ExpressionResolver
                val horizontalValue = horizontalExpression.evaluate(resolver)
                val vertical = template.verticalAlignment.evaluate(resolver) as VerticalAlignment
                val horizontal = horizontalValue as HorizontalAlignment
                val view = extra as InputView
                view.gravity = BaseDivViewExtensions.resolveGravity(horizontal, vertical)
            }
            5 -> {
                val binding = target as TextBinding
                val fontSizeExpression = binding.fontSize
                val resolver = value as ExpressionResolver
                val longValue = (fontSizeExpression.evaluate(resolver) as Number).toLong()
                // Clamps the evaluated long to Int: shifting right by 31 leaves 0 or -1 only when
                // the value fits. So 3000000000 shifts to 1 and becomes Int.MAX_VALUE, while 16
                // stays 16.
                val highBits = longValue shr 31
                val fontSize = if (highBits == 0L || highBits == -1L) {
                    longValue.toInt()
                } else {
                    if (longValue > 0) Int.MAX_VALUE else Int.MIN_VALUE
                }
                val view = extra as LabelView
                BaseDivViewExtensions.applyFontSize(view, fontSize, binding.fontSizeUnit.evaluate(resolver) as ColorOrEnum)
                // Letter spacing becomes a fraction of the font size, so a spacing of 2 with size
                // 16 gives 0.125.
                view.letterSpacing = (binding.letterSpacing.evaluate(resolver) as Number).toDouble().toFloat() / fontSize
            }
            // Sets the item height to its line height plus vertical padding and margins, converted
            // to pixels with the view's display metrics.
            7 -> {
                val template = target as ItemTemplate
                // Without a style, the tabs binder's default style supplies the padding and sizes.
                val style = template.style ?: TabsBinder.DEFAULT_STYLE
                val padding = style.padding
                val lineHeight = style.lineHeight
                val resolver = value as ExpressionResolver
                // With no explicit line height, the code uses 1.3 times the font size truncated to
                // a long. Size 12 gives 15, and with padding 6 and 6 and no margins the total is
                // 27.
                val lineHeightValue = if (lineHeight != null) {
                    (lineHeight.evaluate(resolver) as Number).toLong()
                } else {
                    ((style.fontSize.evaluate(resolver) as Number).toFloat() * 1.3f).toLong()
                }
                val paddingTop = padding.top
                val withPaddingTop = (paddingTop.evaluate(resolver) as Number).toLong() + lineHeightValue
                val withPadding = (padding.bottom.evaluate(resolver) as Number).toLong() + withPaddingTop
                val margins = template.margins
                val withMarginTop = (margins.top.evaluate(resolver) as Number).toLong() + withPadding
                val totalHeight = (margins.bottom.evaluate(resolver) as Number).toLong() + withMarginTop
                val view = extra as ElementView
                val displayMetrics = view.resources.displayMetrics
                val layoutParams = view.layoutParams
                // Changes the existing layout params in place; no new params object is assigned.
                layoutParams.height = BaseDivViewExtensions.toPx(totalHeight, displayMetrics)
            }
            // Uses the same clamped font size and spacing as kind 5 but targets a title view. It
            // then applies text alignment with the optional line height, passing null when that is
            // missing.
            8 -> {
                val properties = target as TextProperties
                val fontSizeExpression = properties.fontSize
                val resolver = value as ExpressionResolver
                val longValue = (fontSizeExpression.evaluate(resolver) as Number).toLong()
                val highBits = longValue shr 31
                val fontSize = if (highBits == 0L || highBits == -1L) {
                    longValue.toInt()
                } else {
                    if (longValue > 0) Int.MAX_VALUE else Int.MIN_VALUE
                }
                val view = extra as TitleTextView
                val fontSizeUnit = properties.fontSizeUnit
                BaseDivViewExtensions.applyFontSize(view, fontSize, fontSizeUnit.evaluate(resolver) as ColorOrEnum)
                view.letterSpacing = (properties.letterSpacing.evaluate(resolver) as Number).toDouble().toFloat() / fontSize
                val lineHeight = properties.lineHeight
                val lineHeightValue = if (lineHeight != null) lineHeight.evaluate(resolver) as Long? else null
                BaseDivViewExtensions.applyTextAlignment(view, lineHeightValue, fontSizeUnit.evaluate(resolver) as ColorOrEnum)
            }
            // Applies the padding through the binder, then invalidates its view so it is redrawn.
            9 -> {
                val binder = target as ViewBinder
                binder.update(value as Padding, extra as ExpressionResolver)
                binder.view.invalidate()
            }
            else -> {
                (target as (Any?) -> Any?).invoke((value as ResolvedValue).resolve(extra as ExpressionResolver))
            }
        }
    }

    /**
     * Reached from invoke for kind 0, kind 13 and any kind that is not otherwise listed.
     */
    fun handleError(e: Throwable?) {
        when (kind) {
            // Kind 0 reports the error to the target and closes the loop channel with it. It then
            // hands each element still buffered, together with the error, to the extra callback.
            0 -> {
                (target as (Throwable?) -> Any?).invoke(e)
                val loop = value as LoopState
                (loop.channel as Channel<Any?>).close(e)
                // Draining stops at the first empty or failed tryReceive, since getOrNull maps
                // both to null; a null element also ends the loop.
                do {
                    val result = (loop.channel as Channel<Any?>).tryReceive()
                    val element = result.getOrNull()
                    if (element == null) break
                    (extra as (Any?, Throwable?) -> Any?).invoke(element, e)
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
                // Other kinds run the target with the value through a helper that yields a
                // throwable or null. A non-null result goes to the exception handler along with
                // the extra context.
                val block = target as (Any?) -> Any?
                val context = extra as CoroutineContext
                val error = com.bumptech.glide.d_2.r(block, value, null)
                if (error != null) {
                    ErrorHandling.handleException(context, error)
                }
            }
        }
    }

    /**
     * Returns Unit, except kind 1, which returns the variable, and kind 12, which returns the
     * config value.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> handleError(o as Throwable?)
            // Kind 1 sets or removes one key of a dict variable. The key comes from extra and the
            // new value from value; null means removal.
            1 -> {
                val variable = o as DictVariable
                if (variable !is DictValue) {
                    ErrorHandling.logError(target as ActionHandler, IllegalArgumentException("dict_set_value action requires dict variable"))
                } else {
                    val current = variable.getValue()
                    val obj = current as? JSONObject
                    if (obj != null) {
                        // Copies every key into a new object, so the variable receives a fresh
                        // instance instead of its current object changed in place.
                        var object1 = JSONObject()
                        val iterator = obj.keys()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            object1.put(key, obj.get(key))
                        }
                        // A null value deletes the key; removing a key that is absent leaves the
                        // copy as it was.
                        if (value == null) {
                            object1.remove(extra as String)
                        } else {
                            object1 = object1.put(extra as String, value)
                        }
                        variable.setValue(object1)
                    } else {
                        // When a dict variable's current value is not a JSONObject, the variable
                        // is left untouched and only the error is logged.
                        ErrorHandling.logError(target as ActionHandler, IllegalArgumentException("Invalid variable value"))
                    }
                }
                return variable
            }
            2 -> dispatch(o)
            3 -> dispatch(o)
            // Kind 4 binds the given view to the state through the factory's adapter.
            4 -> ((target as ViewFactory).adapter as ViewBindingAdapter).bindView(o as View, value as ViewState, extra as ActionHandler)
            5 -> dispatch(o)
            6 -> {
                val scrollable = o as Boolean
                val tabsAdapter = (target as TabsView).divTabsAdapter
                // Kind 6 does nothing while the tabs view has no adapter.
                if (tabsAdapter != null) {
                    value as TabsBinder
                    val lastIndex = (extra as ItemTemplate).items.size - 1
                    // true leaves every page scrollable. false disables all indices 0..lastIndex,
                    // and with no items 0..-1 is empty.
                    val set = if (scrollable) LinkedHashSet<Int>() else (0..lastIndex).toSet()
                    tabsAdapter.pager.setDisabledScrollPages(set)
                }
            }
            7 -> dispatch(o)
            8 -> dispatch(o)
            9 -> dispatch(o)
            10 -> dispatch(o)
            11 -> {
                val row = o as DbRow
                // use closes the cursor even when the predicate throws, and an empty cursor is
                // skipped before moveToFirst.
                row.openCursor().use { cursor ->
                    if (cursor.count != 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                // Each row gets a fresh item, and the predicate decides whether
                                // its id joins the set. The item is marked processed after both
                                // accepted and rejected rows.
                                val item = RowItem(value as RowHolder, cursor)
                                if (((target as (Any?) -> Any?).invoke(item) as Boolean)) {
                                    (extra as MutableSet<Any?>).add(item.id)
                                }
                                item.processed = true
                            } while (cursor.moveToNext())
                        }
                    }
                }
            }
            12 -> {
                o as String
                // Kind 12 reads the key held in extra, and the runtime type of value only picks
                // the getter. So a Long reads a long, while an Int falls through to the exception.
                val remoteConfig = (target as RemoteConfigHolder).firebaseRemoteConfig
                val key = extra as String
                return if (value is String) {
                    remoteConfig.getString(key)
                } else if (value is Boolean) {
                    remoteConfig.getBoolean(key)
                } else if (value is Long) {
                    remoteConfig.getLong(key)
                } else if (value is Double) {
                    remoteConfig.getDouble(key)
                } else {
                    throw IllegalStateException("Unsupported type")
                }
            }
            13 -> handleError(o as Throwable?)
            else -> handleError(o as Throwable?)
        }
        return Unit
    }
}
