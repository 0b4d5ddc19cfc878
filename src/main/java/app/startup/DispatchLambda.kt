/*
 * Gathers many small callbacks into one function object. Each call casts receiver and argument to
 * the types its mode needs and returns that branch's result, or Unit when the branch only has side
 * effects. The branches forward events and clicks, scan child lists, evaluate conditions, map
 * state, locate profile files, parse stored JSON, assemble error transformers, report startup
 * performance, keep capping bookkeeping, launch a flow and build serialization descriptors. A
 * receiver or argument of the wrong type for the mode throws ClassCastException.
 */
package app.startup

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.c1_2
import app.actions.ActivityCallback
import app.actions.CallbackOwner
import ya.c_2 as CappingType
import config.AppConfig as Configuration
import kotlin.Pair as ValueHolder
import app.core.WorkSpecStore
import app.errors.DefaultErrorTransformer
import app.events.EventPayload
import expression.ExpressionResolver
import app.handlers.ResultHandler
import app.helper.BuilderAction
import prefs.PreferenceStore as HelperPreferences
import app.inject.ValueProvider
import app.json.lookup.ConditionHolder
import app.logging.Logger
import app.nodes.LeafNode
import app.nodes.NodeGroup
import app.parsing.ParsingContext2
import fb.f_2 as PerformanceSession
import app.reflect.TypeRef
import app.reporting.ErrorReporter
import app.serialization.building.DescriptorBuilders
import app.serialization.builtins.CacheEntry
import app.serialization.builtins.EnumTypeDescriptor
import app.serialization.builtins.EnumTypeSerializer
import app.serialization.builtins.SerializerCache
import app.serialization.core.EncodingException
import app.serialization.core.Serializer
import kotlinx.serialization.descriptors.SerialKind
import app.serialization.descriptors.TypeDescriptor
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import app.state.StateContainer
import app.state.StateMapper
import app.storage.CursorSnapshot
import app.storage.RawJsonRepository
import app.text.StringHelpers
import app.transform.ErrorTransformer
import com.zipoapps.premiumhelper.performance.`StartupPerformanceTracker$StartupData` as StartupData
import com.zipoapps.premiumhelper.util.v0_2
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.LinkedHashMap

// Runs one of several unrelated actions, chosen by [mode].
internal class DispatchLambda(
    val mode: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        val expression = when (mode) {
            0 -> ((receiver as c1_2).f as (EventPayload) -> Unit).invoke(argument as EventPayload)
            // Moves the shared counter forward past non-leaf children and returns the value of the
            // first LeafNode at or after it, or null if there is none. The counter stays on the
            // leaf it finds. Example: for children [group, leaf(a)] and a counter of 0, the
            // counter becomes 1 and the result is a.
            1 -> {
                val s = receiver as Ref.IntRef
                val f = argument as NodeGroup
                while (s.element < f.children().size && f.children().get(s.element) !is LeafNode) {
                    s.element++
                }
                (f.children().getOrNull(s.element) as? LeafNode)?.value
            }
            2 -> (receiver as View.OnClickListener).onClick(argument as View)
            // The condition must evaluate to a Boolean; any other result fails the cast.
            3 -> (receiver as ConditionHolder).condition.evaluate(argument as ExpressionResolver) as Boolean
            // The key read is reported only after map returns, so a mapping that throws records no
            // read.
            4 -> {
                val receiver = receiver as StateMapper
                val argument = argument as StateContainer
                receiver.map(argument.state)
                    .also { argument.onStateRead(argument.state.key) }
            }
            // Only builds a path in the app's files directory and does not create the file. For
            // example, argument "main" gives divkit_optimized_viewpool_profile_main.json.
            5 -> {
                val receiver = receiver as Context
                File(receiver.getFilesDir(), String.format(
                    "divkit_optimized_viewpool_profile_%s.json",
                    argument as String))
            }
            6 -> {
                val receiver = receiver as CursorSnapshot
                // A released snapshot's cursor must not be read, so this fails before the cursor
                // is touched.
                if (receiver.released) {
                    throw IllegalStateException("Data no longer valid!")
                }
                val argument = argument as RawJsonRepository
                val cursor = receiver.cursor
                // Reads the raw_json_data column as bytes, decodes them as UTF-8 and parses them;
                // malformed JSON throws JSONException.
                JSONObject(String(cursor.getBlob(RawJsonRepository.columnIndex(argument, cursor, "raw_json_data")),
                    StandardCharsets.UTF_8))
            }
            // Without a provider, only the default transformer is built from the (reporter,
            // parsing context) pair. With a provider, the external transformer comes first and the
            // default second, both inside a ResultHandler.
            7 -> {
                val provider = receiver as ValueProvider<ErrorTransformer>?
                if (provider == null) {
                    val holder = argument as ValueHolder<*, *>
                    DefaultErrorTransformer(holder.first as ErrorReporter,
                        holder.second as ParsingContext2)
                } else {
                    val external = provider.get()
                    val holder = argument as ValueHolder<*, *>
                    ResultHandler(arrayOf<ErrorTransformer>(external,
                        DefaultErrorTransformer(holder.first as ErrorReporter,
                            holder.second as ParsingContext2)))
                }
            }
            // Logs the startup data bundle under the PerformanceTracker tag, then sends the same
            // bundle as a Performance_initialization event.
            8 -> {
                (receiver as PerformanceSession).f = null
                val bundle = (argument as StartupData).toBundle()
                Logger.tag("PerformanceTracker")
                    .log(bundle.toString())
                val tracker = ResultHandler.helperInstance().eventTracker
                tracker.sendEvent(tracker.createEvent("Performance_initialization", false, bundle))
                Unit
            }
            // The capping timestamp is stored only when the configured capping type is GLOBAL, but
            // the supplied callback runs in every case.
            9 -> {
                val receiver = receiver as WorkSpecStore
                (receiver.fourth as v0_2).c()
                if ((receiver.second as Configuration).get(Configuration.CAPPING_TYPE) == CappingType.GLOBAL) {
                    (receiver.third as HelperPreferences).putLong(System.currentTimeMillis(),
                        "happy_moment_capping_timestamp")
                }
                (argument as () -> Unit).invoke()
            }
            // The activity must be an AppCompatActivity, or the cast fails before anything is
            // launched.
            10 -> {
                val helper = ResultHandler.helperInstance()
                val activity = receiver as Activity
                helper.flowManager.launch(activity as AppCompatActivity,
                    ActivityCallback((argument as CallbackOwner),
                        activity,
                        2))
                Unit
            }
            // Computes a serializer for the type reference and wraps it in a CacheEntry.
            11 -> {
                val receiver = receiver as SerializerCache
                CacheEntry(receiver.compute.invoke(argument as TypeRef) as Serializer)
            }
            // Uses the serializer's existing descriptor when it has one. Otherwise it builds an
            // enum descriptor named by the argument, with one element per constant. For example,
            // constants A and B give elements "A" and "B".
            12 -> {
                val receiver = receiver as EnumTypeSerializer
                val d = receiver.descriptor as TypeDescriptor?
                if (d == null) {
                    val values = receiver.values as Array<Enum<*>>
                    EnumTypeDescriptor(argument as String,
                        values.size).apply {
                        for (s in values) {
                            addElement(s.name,
                                false)
                        }
                    }
                } else d
            }
            // Builds an ENUM descriptor named by the receiver with no type-parameter descriptors,
            // passing the serializer to BuilderAction mode 11 as the builder step.
            13 -> DescriptorBuilders.build(receiver as String,
                SerialKind.ENUM,
                emptyArray<TypeDescriptor>(),
                BuilderAction(argument as EnumTypeSerializer, 11))
            // Maps every alternative name from a JsonNames annotation to its element index. A name
            // claimed by two elements throws EncodingException naming both properties. Example: if
            // element 0 and element 2 both list "x", processing element 2 fails.
            14 -> {
                val receiver = receiver as TypeDescriptor
                val argument = argument as Json
                val hashMap = LinkedHashMap<String, Int>()
                com.bumptech.glide.c_2.r0(receiver,
                    argument)
                val count = receiver.elementCount()
                for (i in 0 until count) {
                    val list = ArrayList<Any?>()
                    for (annotation in receiver.elementAnnotations(i) as Iterable<*>) {
                        if (annotation is JsonNames) {
                            list.add(annotation)
                        }
                    }
                    // Names are taken only when an element has exactly one JsonNames
                    // annotation.
                    val t = (if (list.size == 1) list.get(0) else null) as JsonNames?
                    if (t != null) {
                        val names = t.names
                        if (names != null) {
                            for (s in names) {
                                if (hashMap.containsKey(s)) {
                                    throw EncodingException(("The suggested name '" + s +
                                            "' for property " + receiver.elementName(i) +
                                            " is already one of the names for property " + receiver.elementName(
                                        hashMap.getValue(s)) +
                                            " in " + receiver), 1)
                                }
                                hashMap.put(s, i)
                            }
                        }
                    }
                }
                // When no element has alternative names, the empty map from emptyMap is returned
                // instead of the mutable map.
                if (hashMap.isEmpty()) emptyMap<String, Int>() else hashMap
            }
            else -> {
                // Any other mode lists every element name in index order, so a descriptor with
                // elements a and b yields [a, b].
                val receiver = receiver as TypeDescriptor
                val count = receiver.elementCount()
                val names = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    StringHelpers.inspect(argument)
                    names[i] = receiver.elementName(i)
                }
                names
            }
        }
        return expression
    }
}
