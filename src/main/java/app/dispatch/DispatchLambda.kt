/*
 * Runs one of many one-argument callbacks from a single class, with the integer kind choosing the
 * behaviour and target and arg holding the context that behaviour needs. invoke is the only entry
 * point; it casts p1 for the kind and either acts inline or hands off to applyImage,
 * applyOrientation, applyText, doCancel or mutateList. Those helpers switch on kind again, so each
 * helper's special kind and its else branch must match the kinds invoke sends to it. Every kind
 * assumes fixed runtime types for target and arg, so a mismatched pairing fails with
 * ClassCastException when the callback fires, not at construction.
 */
package app.dispatch

import accessibility.ViewAccessibility
import accessibility.ViewTagProperty
import analytics.Reporter
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import collections.ItemQueue
import collections.PositionedItem
import com.lorvirio.donttouchmyphone.antithief.R
import com.lorvirio.donttouchmyphone.antithief.model.Alarm
import com.lorvirio.donttouchmyphone.antithief.ui.initsound.InitSoundFristActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import conversions.ScaleConversions
import premium.ResultHandler
import coroutines.DispatcherProvider
import coroutines.PendingResult
import com.lorvirio.donttouchmyphone.antithief.databinding.InitSoundBinding
import dispatchers.MainHandlerDispatcher
import div.DivHostView
import app.layout2.ExpressionType
import divbinding.VisibleItemsAdapter
import divmodel.BorderTemplate
import divmodel.ContainerElement
import divmodel.DivElement
import divmodel.FontTemplate
import divmodel.InputKind
import divmodel.LayoutOrientation
import divmodel.StateEntry
import divview.ClippingView
import divview.InputFieldView
import divview.LinearContainerView
import divview.LoadTargetView
import divview.ScaledImageView
import divview.TabsContainerView
import divview.WrapContainerView
import editing.EditState
import expression.ExpressionResolver as ValueResolver
import functions.Action
import functions.Converter
import futures.FailureResult
import futures.FutureCompleter
import futures.ResolvableFutureBase
import imageloader.BitmapImage
import imageloader.DescriptorSerializer
import imageloader.DrawableImage
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Loggers
import observers.ValueObserver
import org.json.JSONArray
import premium.Billing
import status.DividerTemplate
import status.Status
import status.StatusManager
import storage.InsertRawJsonsStatement
import sync.GuardedState
import tabs.TabsState
import settings.AppPrefs
import utils.Extensions
import variables.ArrayValueVariable
import variables.StoredVariable
import viewpager.PagingView
import views.PreviewContainer
import widget.TaggedImageView

// Shared implementation of several one-argument callbacks; [kind] selects the behaviour.
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : Lambda<Any?>(1), Converter<Any?, Any?> {

    /**
     * Reached from invoke for kinds 8 and 18. Kind 8 forwards the image to the converter held in
     * target. Any other kind shows the image in the ImageView held in arg, then reveals the
     * PreviewContainer held in target.
     */
    fun applyImage(image: DescriptorSerializer?) {
        val kind = this.kind
        val arg = this.arg
        val target = this.target
        when (kind) {
            // The load-reference tag on the view is cleared only after the converter has run.
            8 -> {
                (target as Converter<Any?, Any?>).invoke(image)
                ((arg as LoadTargetView) as TaggedImageView).setTag(R.id.bitmap_load_references_tag, null)
                return
            }

            else -> {
                // A null image leaves the ImageView untouched, but the preview container below is
                // still made visible.
                if (image != null) {
                    val owner = arg as ImageView
                    owner.setVisibility(View.VISIBLE)
                    // An image that is neither a DrawableImage nor a BitmapImage makes the view
                    // visible without giving it any content.
                    if (image is DrawableImage) {
                        owner.setImageDrawable(image.drawable)
                    } else if (image is BitmapImage) {
                        owner.setImageBitmap(image.bitmap)
                    }
                }
                (target as PreviewContainer).setVisibility(View.VISIBLE)
                return
            }
        }
    }

    /**
     * Reached for kinds 11 and 12. Kind 11 sets the orientation of a LinearContainerView, and
     * every other kind treats target as a WrapContainerView. The same mapping is used in both
     * branches.
     */
    fun applyOrientation(orientation: LayoutOrientation) {
        val kind = this.kind
        val target = this.target
        when (kind) {
            11 -> {
                val view = target as LinearContainerView
                view.setOrientation(
                    when (orientation) {
                        // HORIZONTAL maps to 0; VERTICAL or any other enum value maps to 1.
                        LayoutOrientation.HORIZONTAL -> 0
                        else -> 1
                    }
                )
                return
            }

            else -> {
                val view = target as WrapContainerView
                view.setWrapDirection(
                    when (orientation) {
                        LayoutOrientation.HORIZONTAL -> 0
                        else -> 1
                    }
                )
                return
            }
        }
    }

    /**
     * Reached for kinds 9 and 16. Kind 9 writes the text into the state-description tag property
     * of the view in arg. The other kind sets a host variable whose name comes from the ObjectRef
     * in target.
     */
    fun applyText(value: String) {
        val kind = this.kind
        val arg = this.arg
        val target = this.target
        when (kind) {
            9 -> {
                val view = arg as View
                val delegates = ViewAccessibility.delegates
                ViewTagProperty(R.id.tag_state_description, 64, 30, 2).set(view, value)
                return
            }

            else -> {
                // The name is read at call time, so a name stored into the ref after construction
                // is used by later calls. While the ref still holds null, the text is dropped.
                val name = (target as Ref.ObjectRef<Any?>).element
                if (name != null) {
                    (arg as DivHostView).setVariable(name as String, value)
                }
                return
            }
        }
    }

    /**
     * Reached for kinds 0, 25 and 26. Kind 0 settles a FutureCompleter from the outcome. Kind 25
     * removes a pending Runnable from the main handler. Kind 26 passes arg to a ValueConsumer. The
     * cause is only examined for kind 0.
     */
    fun doCancel(cause: Throwable?) {
        val kind = this.kind
        val arg = this.arg
        val target = this.target
        when (kind) {
            0 -> {
                // A non-null cause ends the future abnormally: a CancellationException cancels it,
                // and any other throwable becomes a FailureResult.
                if (cause != null) {
                    val completer = target as FutureCompleter
                    if (cause is CancellationException) {
                        // settled is set before the attempt, so the completer counts as settled
                        // even when the future is absent or was already finished elsewhere.
                        completer.settled = true
                        val future = completer.future
                        // The three references are released only when cancel(true) reports
                        // success; otherwise they stay as they were.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellation = null
                        }
                    } else {
                        completer.settled = true
                        val future = completer.future
                        var completed = false
                        if (future != null) {
                            val delegate = future.delegate
                            // The compare-and-set from null succeeds only while no outcome is
                            // stored, so the first completion wins. complete is called only by
                            // that winner.
                            if (ResolvableFutureBase.casHelper.compareAndSetValue(delegate, null, FailureResult(cause))) {
                                ResolvableFutureBase.complete(delegate)
                                completed = true
                            }
                        }
                        if (completed) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellation = null
                        }
                    }
                } else {
                    // A null cause means normal completion, and the value is read from the
                    // PendingResult held in arg.
                    val completer = target as FutureCompleter
                    val result = (arg as PendingResult).completedValue()
                    completer.settled = true
                    val future = completer.future
                    var completed = false
                    if (future != null) {
                        val delegate = future.delegate
                        // The compare-and-set uses null as the empty state, so a genuine null
                        // result is stored as NULL_RESULT. Storing null would leave the future
                        // looking incomplete.
                        val value = result ?: ResolvableFutureBase.NULL_RESULT
                        if (ResolvableFutureBase.casHelper.compareAndSetValue(delegate, null, value)) {
                            ResolvableFutureBase.complete(delegate)
                            completed = true
                        }
                    }
                    // As in the failure path, the references are cleared only after this call
                    // stored the outcome.
                    if (completed) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellation = null
                    }
                }
                return
            }

            25 -> {
                (target as MainHandlerDispatcher).handler.removeCallbacks(arg as Runnable)
                return
            }

            else -> {
                (target as ValueConsumer).consume(arg)
                return
            }
        }
    }

    /**
     * Reached for kinds 4 and 21. Kind 4 inserts arg at the index held in target and shifts later
     * elements right. That index must lie between 0 and the list size, or add throws
     * IndexOutOfBoundsException. Other kinds append one InsertRawJsonsStatement wrapping the list
     * in arg.
     */
    fun mutateList(list: MutableList<Any?>) {
        val kind = this.kind
        val arg = this.arg
        val target = this.target
        when (kind) {
            4 -> {
                list.add(target as Int, arg)
                return
            }

            else -> {
                val rawJsons = arg as List<*>
                list.add(InsertRawJsonsStatement(rawJsons, ExpressionType.INSTANCE))
                return
            }
        }
    }

    /**
     * Most kinds return Unit. Kind 5 returns the variable it was given, kind 7 always returns
     * true, and kind 17 returns the result of its comparison.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        when (kind) {
            0 -> {
                doCancel(p1 as Throwable?)
                return Unit
            }

            // Kind 3 handles picking an alarm sound: it updates the next-button text and the
            // selection flags, stores the choice in preferences, refreshes the list, and plays the
            // sound.
            3 -> {
                val sound = p1 as Alarm
                val resId = sound.soundRes
                val binding = target as InitSoundBinding
                val activity = arg as InitSoundFristActivity
                binding.nextText.setText(activity.getString(R.string.string_language_next))
                val sounds = activity.sounds
                // Exactly the alarm with the chosen name is marked selected, and all others are
                // cleared.
                for (alarm in sounds) {
                    alarm.selected = alarm.name == sound.name
                }
                try {
                    val context: Context = activity
                    // Builds an android.resource URI with the package name as authority and the
                    // resource id as path. File(...).name keeps the last segment, so a resId of
                    // 123 is stored as "123".
                    val uri = Uri.Builder().scheme("android.resource").authority(context.packageName)
                        .path(resId.toString()).build()
                    AppPrefs.putString("alarm_name", File(uri.toString()).name.toString())
                    AppPrefs.putString("alarm_selected", sound.name.toString())
                } catch (e: Exception) {
                    // A failure here is only reported, so the list refresh and playback below
                    // still run.
                    com.google.android.gms.internal.measurement.a_2.z(Reporter.DEFAULT, e)
                }
                // The selection flags were changed on the same objects, and notifyDataSetChanged
                // forces every row to rebind to show them.
                activity.soundAdapter().submitList(sounds)
                activity.soundAdapter().notifyDataSetChanged()
                activity.initMediaPlayer(resId)
                activity.refreshSelection()
                try {
                    // initMediaPlayer is retried only if the call above left mediaPlayer null.
                    if (activity.mediaPlayer == null) {
                        activity.initMediaPlayer(resId)
                    }
                    val player = activity.mediaPlayer
                    // A player that is already playing keeps running and is not restarted.
                    // Otherwise it is started once, with looping turned off.
                    if (player != null && !player.isPlaying) {
                        activity.mediaPlayer?.isLooping = false
                        activity.mediaPlayer?.start()
                    }
                } catch (e: Exception) {
                    com.google.android.gms.internal.measurement.a_2.z(Reporter.DEFAULT, e)
                }
                return Unit
            }

            4 -> {
                mutateList(p1 as MutableList<Any?>)
                return Unit
            }

            // Kind 5 updates an array variable through the converter in arg. A non-array variable,
            // or a value that is not a JSONArray, reports an error on the host view instead. Both
            // outcomes return the variable.
            5 -> {
                val variable = p1 as StoredVariable
                val divView = target
                val view: DivHostView
                val error: IllegalArgumentException
                if (variable !is ArrayValueVariable) {
                    view = (divView as DivHostView).view
                    error = IllegalArgumentException("Action requires array variable")
                } else {
                    val current = variable.getValue()
                    val array = current as? JSONArray
                    if (array != null) {
                        // The converter must return a JSONArray, or this cast throws.
                        val newValue = (arg as Converter<Any?, Any?>).invoke(array) as JSONArray
                        variable.set(newValue)
                        return variable
                    }
                    view = (divView as DivHostView).view
                    error = IllegalArgumentException("Invalid variable value")
                }
                Extensions.reportError(view, error)
                return variable
            }

            // Kind 6 notifies the observer only when the value differs, by equals, from the last
            // value kept in the ref. The first call therefore stays silent if the ref already
            // holds an equal value.
            6 -> {
                val variable = p1 as StoredVariable
                val value = variable.getValue()
                val ref = target as Ref.ObjectRef<Any?>
                if (ref.element != value) {
                    ref.element = value
                    (arg as ValueObserver).onChanged(value)
                }
                return Unit
            }

            // Kind 7 queues the evaluated value of container elements only. Every other element is
            // skipped, but the call still returns true.
            7 -> {
                val div = p1 as DivElement
                if (div is ContainerElement) {
                    (target as ItemQueue).addLast(div.value.expression.evaluate(arg as ValueResolver))
                }
                return true
            }

            8 -> {
                applyImage(p1 as DescriptorSerializer?)
                return Unit
            }

            9, 16 -> {
                applyText(p1 as String)
                return Unit
            }

            // Kind 10 sets clipping on the view. Turning clipping off also clears clipChildren on
            // a ViewGroup parent so content can draw past the view's bounds; turning it back on
            // does not restore the parent's flag.
            10 -> {
                val needClipping = p1 as Boolean
                val view: View = arg as ViewGroup
                (view as ClippingView).setNeedClipping(needClipping)
                val parent = view.parent
                if (!needClipping && parent is ViewGroup) {
                    parent.clipChildren = false
                }
                return Unit
            }

            11, 12 -> {
                applyOrientation(p1 as LayoutOrientation)
                return Unit
            }

            // Kind 13 converts the template to an image scale through ScaleConversions before
            // applying it.
            13 -> {
                val scale = p1 as FontTemplate
                (arg as ScaledImageView).setImageScale(ScaleConversions.toImageScale(scale))
                return Unit
            }

            // Kind 14 sets the input type for the kind. Horizontal scrolling is enabled for every
            // kind except MULTI_LINE_TEXT.
            14 -> {
                val type = p1 as InputKind
                val input = arg as InputFieldView
                // This when has no else, so it must cover every InputKind value; adding an enum
                // value stops it compiling until a mapping is added.
                val inputType = when (type) {
                    InputKind.SINGLE_LINE_TEXT -> 1
                    InputKind.MULTI_LINE_TEXT -> 131073
                    InputKind.EMAIL -> 33
                    InputKind.URI -> 17
                    InputKind.NUMBER -> 12290
                    InputKind.PHONE -> 3
                    InputKind.PASSWORD -> 129
                }
                input.setInputType(inputType)
                input.setHorizontallyScrolling(type != InputKind.MULTI_LINE_TEXT)
                return Unit
            }

            // Kind 15 updates the ref even when the state is null, but it touches the input view
            // only for a non-null state. The text is set before the selection so the cursor falls
            // inside the new text.
            15 -> {
                val state = p1 as EditState?
                (target as Ref.ObjectRef<Any?>).element = state
                if (state != null) {
                    val input = arg as InputFieldView
                    input.setText(state.text())
                    input.setSelection(state.cursor)
                }
                return Unit
            }

            // Kind 17 acts as a predicate: it is true when the entry id, evaluated with the
            // resolver, equals the string in arg.
            17 -> {
                val entry = p1 as StateEntry
                val resolver = target as ValueResolver
                return entry.id.evaluate(resolver) == arg as String
            }

            18 -> {
                applyImage(p1 as DescriptorSerializer?)
                return Unit
            }

            // Kind 19 keeps the adapter's visibleItems limited to items that are not GONE, ordered
            // by their original position, and records each key's last visibility in
            // itemVisibility.
            19 -> {
                val visibility = p1 as BorderTemplate
                val adapter = target as VisibleItemsAdapter
                val item = arg as PositionedItem
                val visibilityMap = adapter.itemVisibility
                // A key that has not been seen counts as invisible. Its first GONE update changes
                // nothing, and its first visible update inserts it.
                val wasVisible = visibilityMap[item.key] as Boolean? ?: false
                val isVisible = visibility != BorderTemplate.GONE
                val items = adapter.visibleItems
                if (!wasVisible && isVisible) {
                    // Insert before the first visible item that comes later in the original order.
                    var index = 0
                    // With visible positions [0, 2, 5], an item at position 3 stops the loop at
                    // index 2 and gives [0, 2, 3, 5]; an item at position 7 leaves found at -1 and
                    // is appended.
                    var found = -1
                    for (other in items) {
                        if ((other as PositionedItem).position > item.position) {
                            found = index
                            break
                        }
                        index++
                    }
                    val position = if (found != -1) found else items.size
                    items.add(position, item)
                    adapter.onItemInserted(position)
                } else if (wasVisible && !isVisible) {
                    // The item is located by indexOf, so it must still be in the list whenever the
                    // map records it as visible.
                    val index = items.indexOf(item)
                    items.removeAt(index)
                    adapter.onItemRemoved(index)
                }
                // The map is written on every call, including calls where visibility did not
                // change.
                visibilityMap[item.key] = isVisible
                return Unit
            }

            // Kind 20 records the selected tab in TabsState, then moves the pager if one is
            // attached.
            20 -> {
                val selected = (p1 as Number).toLong()
                (target as TabsState).selectedTab = selected
                val divTabsAdapter = (arg as TabsContainerView).divTabsAdapter
                if (divTabsAdapter != null) {
                    val pager = divTabsAdapter.pager
                    if (pager != null) {
                        // Clamp the long index into the int range.
                        val high = selected shr 31
                        val position = if (high != 0L && high != -1L) {
                            if (selected > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                        } else {
                            selected.toInt()
                        }
                        // A page is selected only when it differs from the current item, so
                        // repeated updates to the same tab do nothing.
                        if ((pager.viewPager as PagingView).getCurrentItem() != position) {
                            (pager.viewPager as PagingView).selectPage(position)
                        }
                    }
                }
                return Unit
            }

            21 -> {
                mutateList(p1 as MutableList<Any?>)
                return Unit
            }

            // Kind 22 passes a DividerTemplate, built from the status and the StatusManager in
            // arg, to d_2.g0 along with DispatcherProvider.io. The Action in target runs as soon
            // as that call returns.
            22 -> {
                val status = p1 as Status
                com.bumptech.glide.d_2.g0(
                    com.bumptech.glide.d_2.c(DispatcherProvider.io), null, null,
                    DividerTemplate(status, arg as StatusManager, null), 3
                )
                (target as Action).invoke()
                return Unit
            }

            // Kind 23 logs the acknowledgement of the Purchase in arg with its response code.
            // d_2.d0(result) decides whether the message is logged at info or error level.
            23 -> {
                val result = p1 as BillingResult
                val billing = target as Billing
                if (com.bumptech.glide.d_2.d0(result)) {
                    billing.logger().info("Auto Acknowledge " + (arg as Purchase) + " result: " + result.responseCode)
                } else {
                    billing.logger().error("Auto Acknowledge " + (arg as Purchase) + " failed " + result.responseCode)
                }
                return Unit
            }

            // Kind 24 acts only when info.b equals 3: it restarts the update flow on the Activity
            // in arg and tells ResultHandler. Any other value is ignored.
            24 -> {
                val info = p1 as AppUpdateInfo
                if (info.b == 3) {
                    Loggers.tag("PremiumHelper").info("UpdateManager: resuming update flow " + info)
                    (target as AppUpdateManager).startUpdateFlow(info, arg as Activity, AppUpdateOptions.defaultOptions(1))
                    ResultHandler.getInstance().onUpdateResumed()
                }
                return Unit
            }

            25, 26 -> {
                doCancel(p1 as Throwable?)
                return Unit
            }

            else -> {
                // Any other kind calls q on the request while holding the GuardedState monitor, so
                // the call is serialized with other code that synchronizes on the same lock.
                val lock = target as GuardedState
                val request = arg as com.bumptech.glide.m_2
                synchronized(lock) {
                    request.q()
                }
                return Unit
            }
        }
    }
}
