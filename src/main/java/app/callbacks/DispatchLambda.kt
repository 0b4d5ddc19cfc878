/*
 * Routes a single Function1 call to one of many small callbacks, picked by kind, each acting on
 * target cast to the type that case expects. invoke(Any?) casts the argument and either does the
 * work inline or hands it to a typed helper (invoke for Boolean or WorkManager, applyText,
 * notifyVariableChanged, handleFailure, handleFiles), which switches on kind again. Every kind
 * forwarded to a helper must therefore match one of that helper's branches, or it lands in the
 * helper's else branch. Kinds 2, 12, 14, 26 and 27 return a computed value; all others return
 * Unit, and any kind above 28 takes the WorkManager path.
 */
package app.callbacks

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.lorvirio.donttouchmyphone.antithief.R
import com.lorvirio.donttouchmyphone.antithief.model.Alarm
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity
import com.google.common.util.concurrent.ListenableFuture

import app.settings.listeners.ResultCallback

import app.parcel.ConfirmContent

import ui.dialogs.ConfirmDialog
import dialogs.ViewClickLambda

import e8.n0_2
import e8.u0_2

import f9.s_2

import app.json.lookup.wk

import app.home.HomeFragment

import app.startup.i0_2
import app.startup.j0_2

import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

import l8.d0_2


import v8.t_2

import app.datastore.c0_2

// One Function1 implementation shared by many callbacks; [kind] selects the behaviour.
class DispatchLambda(
    val target : kotlin.Any?,
    val kind : kotlin.Int,
) : kotlin.jvm.internal.Lambda<kotlin.Any?>(
    1
), kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {

    /**
     * No case checks types before casting, so a p or target of the wrong type for the current kind
     * fails at the cast.
     */
    override fun invoke(p : kotlin.Any?) : kotlin.Any? {
        when(kind) {
            0 -> {
                // Each function receives the same p, in list order, and their return values are
                // discarded.
                val client : kotlin.collections.List<(kotlin.Any?) -> kotlin.Any?> = target as kotlin.collections.List<(kotlin.Any?) -> kotlin.Any?>
                for(idx1 in 0 until client.size) {
                    client[idx1].invoke(p)
                }

                return kotlin.Unit
            }

            1 -> {
                handleFailure(p as kotlin.Throwable?)
                return kotlin.Unit
            }

            2 -> {
                // Returns a new collection: target's items plus the transition name of the entry's
                // View, which is appended even when null. target itself is left unchanged.
                val entry : kotlin.collections.Map.Entry<*, *> = p as kotlin.collections.Map.Entry<*, *>
                val names : kotlin.collections.Collection<kotlin.Any?> = target as kotlin.collections.Collection<kotlin.Any?>
                val entryView : View = entry.value as View
                return names.plus(ViewCompat.getTransitionName(entryView))
            }

            3 -> {
                handleFailure(p as kotlin.Throwable?)
                return kotlin.Unit
            }

            4 -> {
                // Kind 4 reaches the else branch of handleFailure, which cancels target as a
                // ListenableFuture without interrupting it.
                handleFailure(p as kotlin.Throwable?)
                return kotlin.Unit
            }

            5 -> {
                // Applies the picked alarm to the activity: analytics bundle, toolbar title,
                // selection flags, image, sound, current alarm and list refresh.
                val alarm : Alarm = p as Alarm
                val alarmBundle = Bundle()
                alarmBundle.putString(
                    "s\u1ecdund_name", "" + alarm.name
                )
                val activity = target as AlarmDetailActivity
                val firebaseAnalytics = activity.analytics
                if(firebaseAnalytics != null) {
                    firebaseAnalytics.a.zzI(alarmBundle)
                }
                val toolBar = activity.toolbar
                toolBar?.setTitle(alarm.name)
                val soundFile = activity.alarmList
                // Selects every entry whose name equals the picked alarm's name and clears all
                // others, so duplicate names are all selected.
                for(alarmMutable in soundFile) {
                    alarmMutable.selected = alarmMutable.name == alarm.name
                }

                val playbackBinding = activity.binding
                playbackBinding.imageAlarm.setImageResource(alarm.iconRes)
                val soundName = alarm.soundRes
                activity.playRawSound(soundName)
                activity.alarm = alarm
                // Playback restarts with the new sound only while the playing layout is shown.
                if(activity.binding.layoutPlaying.getVisibility() == View.VISIBLE) {
                    activity.stopPlayback()
                    activity.startPlayback(soundName)
                }

                // The same list object is resubmitted after its entries were changed in place, and
                // notifyDataSetChanged then redraws every row.
                activity.getAlarmAdapter().submitList(soundFile)
                activity.getAlarmAdapter().notifyDataSetChanged()
                return kotlin.Unit
            }

            6 -> {
                // Kind 6 takes the HomeFragment permission branch of invoke(Boolean).
                invoke(p as kotlin.Boolean )
                return kotlin.Unit
            }

            7 -> {
                // Kind 7 takes the IntruderActivity branch of handleFiles; kind 8 below takes its
                // else branch.
                handleFiles(p as kotlin.collections.List<kotlin.Any?>)
                return kotlin.Unit
            }

            8 -> {
                handleFiles(p as kotlin.collections.List<kotlin.Any?>)
                return kotlin.Unit
            }

            9 -> {
                // Finds the names stored in controller.f under variable.a(). For each name it
                // removes the name from controller.e and runs every no-argument callback that i0_2
                // yields from that name's entry in controller.g. A missing set or a missing entry
                // skips that step.
                val variable : t_2 = p as t_2
                val controller = target as n7.b_2
                val dependentNames = controller.f.get(variable.a()) as kotlin.collections.Set<kotlin.String>?
                val namesCopy = dependentNames?.toList()
                if(namesCopy != null) {
                    for(value in namesCopy) {
                        controller.e.remove(value)
                        val observerList = controller.g.get(value) as j0_2?
                        if(observerList != null) {
                            val observers = i0_2(observerList)
                            while(observers.hasNext()) {
                                (observers.next() as () -> kotlin.Any?).invoke()
                            }
                        }
                    }
                }

                return kotlin.Unit
            }

            10 -> {
                // Kind 10 notifies the observers of q7.a_2; kind 11 below notifies those of
                // q7.b_2.
                notifyVariableChanged(p as kotlin.String)
                return kotlin.Unit
            }

            11 -> {
                notifyVariableChanged(p as kotlin.String)
                return kotlin.Unit
            }

            12 -> {
                val logId = p as e8.k_2
                val dataTag = (target as h7.a_2).a
                // Returns true only when the argument's a equals target's a, compared with ==.
                return logId.a == dataTag
            }

            13 -> {
                val token = p as kotlin.collections.Map<*, *>
                (target as n0_2).c.removeCallbacksAndMessages(token)
                return kotlin.Unit
            }

            14 -> {
                val container : View = p as View
                var keepSearching : kotlin.Boolean
                // Returns false for any d0_2 view, whether or not its path was recorded, and true
                // for every other view. target maps each non-null path to its view, so a repeated
                // path keeps the last view stored.
                if(container is d0_2) {
                    val holderPath = container.getPath()
                    if(holderPath != null) {
                        (target as kotlin.collections.MutableMap<kotlin.Any?, kotlin.Any?>).put(holderPath, container)
                    }

                    keepSearching = false
                } else {
                    keepSearching = true
                }

                return keepSearching
            }

            15 -> {
                val bitmap : Bitmap = p as Bitmap
                val transformation = target as s_2
                transformation.d = bitmap
                transformation.e = null
                transformation.h = true
                // invalidateSelf is called last, so the redraw it asks for sees d, e and h already
                // updated.
                transformation.invalidateSelf()
                return kotlin.Unit
            }

            16 -> {
                val columnCount : kotlin.Long = (p as kotlin.Number).toLong()
                val layout = target as l8.n_2
                // Any value that fits in an Int shifts right by 31 to 0 or -1. For example,
                // 3000000000 shr 31 is 1, so it becomes Int.MAX_VALUE, while -5 shr 31 is -1 and
                // stays -5.
                val highBits = columnCount shr 31
                // clamp the long value into the int range
                if(!(highBits == 0L || highBits == -1L)) {
                    if(columnCount > 0L) kotlin.Int.MAX_VALUE else kotlin.Int.MIN_VALUE
                } else {
                    columnCount.toInt()
                }.also{
                    layout.setColumnCount(it)
                }
                return kotlin.Unit
            }

            17 -> {
                invoke(p as kotlin.Boolean )
                return kotlin.Unit
            }

            18 -> {
                // Kind 18 sets an ellipsis on m9.h_2; kind 19 below goes to the plain TextView
                // branch.
                applyText(p as kotlin.CharSequence)
                return kotlin.Unit
            }

            19 -> {
                applyText(p as kotlin.CharSequence)
                return kotlin.Unit
            }

            20 -> {
                invoke(p as kotlin.Boolean )
                return kotlin.Unit
            }

            21 -> {
                val scale : wk = p as wk
                (target as v7.e_2).setScale(scale)
                return kotlin.Unit
            }

            22 -> {
                // Kind 22 falls into the else branch of invoke(Boolean), which sets or clears the
                // intercept-touch listener on l8.y_2.
                invoke(p as kotlin.Boolean )
                return kotlin.Unit
            }

            23 -> {
                // Brings the overlay views in dataManager.c into line with the new state show. The
                // previous state is kept in dataManager.g.
                val show : n8.g_2 = p as n8.g_2
                val dataManager : n8.f_2 = target as n8.f_2
                val listeners : n8.g_2? = dataManager.g
                val result : kotlin.Boolean = show.a
                val popupGroup : ViewGroup = dataManager.c
                // With no previous state, or a change in the a flag, both overlays e and f are
                // removed and cleared. The branch below then builds only the overlay that matches
                // show.a.
                if(listeners == null || listeners.a != result) {
                    val fileCacheFactory = dataManager.e
                    if(fileCacheFactory != null) {
                        popupGroup.removeView(fileCacheFactory)
                    }

                    dataManager.e = null
                    val showResult = dataManager.f
                    if(showResult != null) {
                        popupGroup.removeView(showResult)
                    }

                    dataManager.f = null
                }

                val showTimeout : kotlin.Int = show.c
                val lockTimeout : kotlin.Int = show.b
                if(result) {
                    // The f overlay is created once and reused on later calls while show.a stays
                    // true; only its text is updated.
                    if(dataManager.f == null) {
                        val context : Context = popupGroup.getContext()
                        val deviceIdBundler : n8.e_2 = n8.e_2(dataManager, 0)
                        val devId : n8.e_2 = n8.e_2(dataManager, 1)
                        val binder = n8.b_2(context, deviceIdBundler, devId)
                        popupGroup.addView(binder, ViewGroup.LayoutParams(-1, -1))
                        dataManager.f = binder
                    }

                    val validDataPartData : n8.b_2? = dataManager.f
                    if(validDataPartData != null) {
                        var inlineBidToken : kotlin.String = show.e
                        val encryptedInlineBidToken : kotlin.String = show.d
                        // With b as lockTimeout and c as showTimeout: b=2 and c=3 gives d, a blank
                        // line, then e. b=2 and c=0 gives d alone. b=0 and c=3 keeps e alone.
                        if(lockTimeout > 0 && showTimeout > 0) {
                            inlineBidToken = "$encryptedInlineBidToken\n\n$inlineBidToken"
                        } else if(showTimeout <= 0) {
                            inlineBidToken = encryptedInlineBidToken
                        }

                        validDataPartData.e.setText(inlineBidToken)
                    }

                } else {
                    val counterText = show.b()
                    // A non-empty show.b() text needs a counter label; an empty one removes the e
                    // container entirely.
                    if(counterText.length > 0) {
                        // The label is built only while e is missing. Later calls reuse it and
                        // only update its text and background below.
                        if(dataManager.e == null) {
                            val labelContext : Context = popupGroup.getContext()
                            val statusLabel = AppCompatTextView(labelContext)
                            statusLabel.setBackgroundResource(R.drawable.error_counter_background)
                            statusLabel.setTextSize(12.0f)
                            statusLabel.setTextColor(-16777216)
                            statusLabel.setGravity(Gravity.CENTER)
                            statusLabel.setElevation(statusLabel.getResources().getDimension(R.dimen.div_shadow_elevation))
                            statusLabel.setOnClickListener(ViewClickLambda(dataManager, 11))
                            val deviceMetrics : DisplayMetrics = popupGroup.getContext().getResources().getDisplayMetrics()
                            val _dp = k.f_2.Z(24, deviceMetrics)
                            val onClickBinder = ViewGroup.MarginLayoutParams(_dp, _dp)
                            val _dp1 = k.f_2.Z(8, deviceMetrics)
                            onClickBinder.setMargins(_dp1, _dp1, _dp1, _dp1)
                            val showShape : Context = popupGroup.getContext()
                            val onShowListener = m9.i_2(showShape, null, 0)
                            onShowListener.addView(statusLabel, onClickBinder)
                            // The label is wrapped in an m9.i_2 container that fills the group. e
                            // holds this container, which is why the label is read back below as
                            // child 0.
                            popupGroup.addView(onShowListener, -1, -1)
                            dataManager.e = onShowListener
                        }

                    } else {
                        val fileCachePath = dataManager.e
                        if(fileCachePath != null) {
                            popupGroup.removeView(fileCachePath)
                        }

                        dataManager.e = null
                    }

                    // This is null when e is absent or its first child is not an
                    // AppCompatTextView, and then nothing is updated.
                    val firstChild = dataManager.e?.getChildAt(0)
                    val drawableBackgroundColor : AppCompatTextView? =
                        if(firstChild is AppCompatTextView) {
                            firstChild
                        } else null
                    if(drawableBackgroundColor != null) {
                        drawableBackgroundColor.setText(show.b())
                        // If showTimeout and lockTimeout are both positive, the label uses
                        // warning_error; if only showTimeout is positive, warning; otherwise
                        // error.
                        drawableBackgroundColor.setBackgroundResource(
                            if(showTimeout > 0 && lockTimeout > 0) R.drawable.warning_error_counter_background
                            else if(showTimeout > 0) R.drawable.warning_counter_background
                            else R.drawable.error_counter_background
                        )
                    }

                }

                // The state is stored last, so the next call compares its a flag against this one.
                dataManager.g = show
                return kotlin.Unit
            }

            24 -> {
                val errorsKey : e8.i_2 = p as e8.i_2
                // Closes whatever group.e held before, then gets a fresh object from group.a for
                // the key's a and b. It registers group.f on that object, calls its c(), calls f
                // once right away with the object's e and d, and stores both in a new u0_2 as
                // group.e.
                val group = (target as n8.h_2).c
                (group.e as i7.d_2?)?.close()
                val showTimeout = (group.a as n8.d_2).a(errorsKey.a, errorsKey.b)
                val drawableBackgroundColor = group.f as (kotlin.Any?, kotlin.Any?) -> kotlin.Any?
                showTimeout.a.add(drawableBackgroundColor)
                showTimeout.c()
                drawableBackgroundColor.invoke(showTimeout.e, showTimeout.d)
                group.e = u0_2(
                    1,
                    showTimeout,
                    drawableBackgroundColor
                )
                return kotlin.Unit
            }

            25 -> {
                val recyclerView : RecyclerView = p as RecyclerView
                // Every RecyclerView passed in shares target's single recycled view pool.
                recyclerView.setRecycledViewPool(target as RecyclerView.RecycledViewPool)
                return kotlin.Unit
            }

            26 -> {
                val item : n9.j_2 = p as n9.j_2
                val viewFactory = target as vc.d_2
                // Returns the negation of viewFactory.a for the item's c.
                return !viewFactory.a(item.c)
            }

            27 -> {
                val storage : ba.b_2 = p as ba.b_2
                // For example, ids {a, b} give "IN (?, ?)" with arguments [a, b]. The returned
                // cursor is still open, and closing it is left to the caller.
                val ids = (target as kotlin.collections.Set<*>).map { it.toString() }
                // one bound placeholder per id; an empty set still matches the id ''
                val selectionArgs : kotlin.Array<kotlin.String> =
                    if(ids.isEmpty()) arrayOf("") else ids.toTypedArray()
                val query = "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n " +
                    selectionArgs.joinToString(", ", "(", ")") { "?" }
                val cursor : Cursor = storage.c.rawQuery(query, selectionArgs)
                return cursor
            }

            28 -> {
                // Kind 28 enqueues the CloseSessionWorker request; any higher kind reaches the
                // AcknowledgePurchaseWorker branch.
                invoke(p as WorkManager)
                return kotlin.Unit
            }

            else -> {
                invoke(p as WorkManager)
                return kotlin.Unit
            }
        }
    }

    /**
     * REPLACE cancels unfinished work of the same unique name and enqueues the new request. KEEP
     * leaves unfinished work in place and drops the new request.
     */
    fun invoke(workManager : WorkManager) {
        when(kind) {
            28 -> {
                // The builder is built again on each call, so each enqueue submits a new request.
                workManager.enqueueUniqueWork("CloseSessionWorker", ExistingWorkPolicy.REPLACE, (target as OneTimeWorkRequest.Builder).build())
            }

            else -> {
                workManager.enqueueUniqueWork("AcknowledgePurchaseWorker", ExistingWorkPolicy.KEEP, target as OneTimeWorkRequest)
            }
        }
    }

    fun invoke(allGranted : kotlin.Boolean ) {
        when(kind) {
            6 -> {
                // When permissions are missing, the fragment shows a confirm dialog listing them.
                // r3.e_2.f.h() is called on every path.
                if(!allGranted) {
                    r3.e_2.f.h()
                    val fragment = target as HomeFragment
                    val title = fragment.getString(R.string.string_permission_required)
                    // On TIRAMISU and later the message lists a third item, for notifications;
                    // earlier releases list only the microphone and the camera.
                    val message = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String.format(
                            Locale.getDefault(),
                            "%s\n\n1. %s\n2. %s\n3. %s",
                            fragment.getString(R.string.string_permission_required_content),
                            fragment.getString(R.string.string_permission_microphone),
                            fragment.getString(R.string.string_permission_camera),
                            fragment.getString(R.string.string_permission_notification)
                        )
                    } else {
                        String.format(
                            Locale.getDefault(),
                            "%s\n\n1. %s\n2. %s",
                            fragment.getString(R.string.string_permission_required_content),
                            fragment.getString(R.string.string_permission_microphone),
                            fragment.getString(R.string.string_permission_camera)
                        )
                    }

                    val ok = fragment.getString(android.R.string.ok)
                    val dialogMessage = ConfirmContent(title, message, ok)
                    try {
                        // hostActivity!! throws when the fragment has no host. The catch below
                        // takes that, along with any failure while building or showing the dialog.
                        val hostActivity = (target as HomeFragment).hostActivity!!
                        val callback = ResultCallback(target as HomeFragment, 0)
                        ConfirmDialog(hostActivity, dialogMessage, callback).show()
                    } catch(error : java.lang.Exception) {
                        r3.e_2.f.h()
                        error.message
                    }

                } else {
                    r3.e_2.f.h()
                }

                return
            }

            17 -> {
                if(!allGranted) {
                    // o9.c_2.B is called on the field only if it has focus and is being disabled;
                    // the enabled state is then set from the flag in every case.
                    val editText = target as l8.s_2
                    if(editText.isFocused()) {
                        o9.c_2.B(editText)
                    }

                }

                (target as l8.s_2).`setEnabled$div_release`(allGranted)
                return
            }

            20 -> {
                target as v7.a_2
                return
            }

            else -> {
                (target as l8.y_2).setOnInterceptTouchEventListener(
                    if(allGranted) ne.a_2.o else null
                )
                return
            }
        }
    }

    fun applyText(text : kotlin.CharSequence) {
        when(kind) {
            18 -> {
                (target as m9.h_2).setEllipsis(text)
                return
            }

            else -> {
                (target as TextView).setText(text, TextView.BufferType.NORMAL)
                return
            }
        }
    }

    /**
     * Both branches walk a ConcurrentLinkedQueue, whose iterator is weakly consistent. Observers
     * added or removed during the loop may or may not be seen, and no
     * ConcurrentModificationException is thrown.
     */
    fun notifyVariableChanged(variableName : kotlin.String) {
        when(kind) {
            10 -> {
                val observers = ((target as q7.a_2).a as ConcurrentLinkedQueue<(kotlin.String) -> kotlin.Any?>).iterator()
                while(observers.hasNext()) {
                    observers.next().invoke(variableName)
                }

                return
            }

            else -> {
                val observers = ((target as q7.b_2).a as ConcurrentLinkedQueue<(kotlin.String) -> kotlin.Any?>).iterator()
                while(observers.hasNext()) {
                    observers.next().invoke(variableName)
                }

                return
            }
        }
    }

    fun handleFailure(throwable : kotlin.Throwable?) {
        when(kind) {
            1 -> {
                // Kind 1 reports a non-null throwable through target.f.i, wrapped by y0.g_2.
                // Whether or not there was a throwable, it then removes target's absolute path
                // from the shared c0_2.i.
                if(throwable != null) {
                    (target as c0_2).f.i(y0.g_2(throwable))
                }

                val lock = c0_2.j
                val release = target as c0_2
                // Locking the shared c0_2.j makes this removal wait for any other block that also
                // locks c0_2.j.
                synchronized(lock) {
                    c0_2.i.remove(release.a().absolutePath)
                }

                return
            }

            3 -> {
                val future = target as androidx.work.p_2
                // A null throwable means success, so the future must already be done; otherwise
                // require throws IllegalArgumentException.
                if(throwable == null) {
                    kotlin.require(future.c.isDone())
                } else if(throwable is CancellationException) {
                    future.c.cancel(true)
                } else {
                    // The throwable's cause is stored when there is one. For example, an
                    // ExecutionException wrapping an IOException stores the IOException; a
                    // throwable with no cause is stored as it is.
                    val settableFuture = future.c
                    var this_ : kotlin.Throwable? = throwable.cause
                    if(this_ == null) this_ = throwable
                    settableFuture.setException(this_)
                }

            }

            else -> {
                (target as ListenableFuture<*>).cancel(false)
            }
        }
    }

    fun handleFiles(files : kotlin.collections.List<kotlin.Any?>) {
        when(kind) {
            // Nothing happens once the activity is finishing. Otherwise the files are added to
            // intruders and the adapter is told to redraw every row.
            7 -> {
                val intruderActivity = target as IntruderActivity
                if(!intruderActivity.isFinishing()) {
                    val intruderFiles = intruderActivity.intruders
                    intruderFiles.addAll(files as kotlin.collections.Collection<Nothing>)
                    val recyclerView = intruderActivity.recyclerView
                    val intruderAdapter = recyclerView?.adapter
                    intruderAdapter?.notifyDataSetChanged()
                    // The empty view shows only when no files exist.
                    intruderActivity.getBinding().emptyView.setVisibility(
                        if(intruderFiles.isEmpty()) View.VISIBLE else View.GONE
                    )
                }

                return
            }

            else -> {
                (files as kotlin.collections.MutableList<kotlin.Any?>).add(target)
                return
            }
        }
    }
}
