/*
 * Runs one of many unrelated tasks chosen by an integer kind, and invoke returns that task's
 * result. Kinds 4 to 21 and 26 go through performAction and yield Unit. The results include a
 * produced file registered as active, a configured SQLite helper, a formatted key string and a
 * calendar. Most performAction kinds finish a screen, and some first call EventCenter's handler.
 * Any kind not listed, negative ones included, falls to the Calendar branch, so the target must be
 * a Timestamp there.
 */
package app.datastore

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.provider.Settings
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvirio.donttouchmyphone.antithief.R
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity
import com.lorvirio.donttouchmyphone.antithief.ui.background.LockedBackgroundActivity
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity
import com.lorvirio.donttouchmyphone.antithief.ui.flash.FlashActivity
import com.lorvirio.donttouchmyphone.antithief.ui.howtouse.HowToUseActivity
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderDetailActivity
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageHomeActivity
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity
import com.lorvirio.donttouchmyphone.antithief.ui.overlay.OverlayPermissionActivity
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity
import com.lorvirio.donttouchmyphone.antithief.ui.permission.PermissionActivity
import com.lorvirio.donttouchmyphone.antithief.ui.sensor.SensitivityActivity
import com.lorvirio.donttouchmyphone.antithief.ui.success.ApplySuccessActivity
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity
import com.lorvirio.donttouchmyphone.antithief.ui.vibration.VibrationActivity
import events.EventCenter
import graph.Component
import histogram.HistogramReporter
import histogram.HistogramReporterDelegate
import holder.ValueHolder
import app.home.HomeFragment
import inject.InstanceProvider
import keys.CompositeKey
import sqlite.DatabaseHelper
import sqlite.DatabaseParams
import state.StateHolder
import kotlin.jvm.internal.Intrinsics
import theme.ThemedContext
import theme.ThemedResources
import time.Timestamp
import views.PostingView
import views.ViewTask
import widget.Refreshable
import java.io.File
import java.util.Calendar

/** Runs the action selected by [kind] on [target]. */
class ActivityAction(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Each branch casts target to the type its kind expects, so a wrong pairing of kind and target
     * makes the cast throw.
     */
    override fun invoke(): Any? = when (kind) {
        // The produced file is returned unchanged by also, and the block only records its path.
        0 -> (target as FileStorage).produceFile().also {
            // The set of active paths is shared through FileStorage, so the check and the add
            // happen under the same lock. Otherwise two callers could both pass the check for one
            // path.
            synchronized(FileStorage.lock) {
                val set = FileStorage.activeFiles

                // This throws IllegalStateException before the add, so registering the same
                // absolute path a second time leaves the set as it was.
                check(!set.contains(it.absolutePath)) {

                    "There are multiple DataStores active for the same file: $it. You should either " +
                            "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                            "active on the same file (by confirming that the scope is cancelled)."
                }
                // Paths are keyed by absolutePath, so a relative File and an absolute File for the
                // same location count as one entry.
                set.add(it.absolutePath)
            }
        }
        1 -> com.bumptech.glide.d_2.a0(target as ViewModelStoreOwner)
        2 -> (target as androidx.appcompat.view.menu.e_2).d()
        // Chooses where the database lives, then applies the write-ahead-logging flag to the
        // helper before returning it.
        3 -> (target as DatabaseParams).let { params ->
            val sqLiteOpenHelper: SQLiteOpenHelper = if (params.name == null || !params.useNoBackupDirectory) {
                DatabaseHelper(params.context, params.name, ValueHolder(null, 16), params.callback, params.allowDataLossOnRecovery)
            } else {
                // The !! is reached only after the condition above has seen a non-null name.
                val databaseFile = File(params.context.noBackupFilesDir, params.name!!)
                DatabaseHelper(
                    params.context,
                    databaseFile.absolutePath,
                    ValueHolder(null, 16),
                    params.callback,
                    params.allowDataLossOnRecovery
                )
            }
            // Both helper branches reach this line, so either location gets the same logging
            // setting.
            sqLiteOpenHelper.setWriteAheadLoggingEnabled(params.writeAheadLoggingEnabled)
            sqLiteOpenHelper
        }

        in 4..21, 26 -> {
            // performAction returns nothing, so invoke hands Unit back for these kinds.
            performAction()
            Unit
        }
        22 -> {
            Intrinsics.checkNotNull(target)
            Intrinsics.checkNotNull(target)
            throw NullPointerException()
        }
        // Each invoke wraps the delegate in a new reporter, and nothing is cached between calls.
        23 -> (target as HistogramReporterDelegate).let { HistogramReporter(it) }
        // The provider's object must be a Component, and its instance is the result.
        24 -> ((target as InstanceProvider).get() as Component).instance
        25 -> ThemedContext.superResources(target as ThemedContext).let { ThemedResources(it) }
        // Joins the parts with #, dropping the qualifier segment when it is empty. Prefix "a",
        // qualifier "b" and suffix "c" give "a#b#c", while an empty qualifier gives "a#c".
        27 -> (target as CompositeKey).let { it.prefix + (if (it.qualifier.isNotEmpty()) "#${it.qualifier}" else "") + "#${it.suffix}" }
        28 -> (target as StateHolder).value
        else -> Calendar.getInstance(Timestamp.timeZone).apply { timeInMillis = (target as Timestamp).millis }
    }

    /**
     * Runs the side-effect kinds. Kind 26 is the only other kind invoke sends here, and it lands
     * in the else branch, which refreshes a Refreshable.
     */
    fun performAction() {
        val f = target
        when (kind) {
            4 -> {
                val activity = f as HomeActivity
                // Nothing happens when the content container holds no HomeFragment. Otherwise an
                // open power menu is dismissed, and only a closed or absent menu ends the whole
                // task through finishAffinity.
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.mFmContent)
                if (fragment != null && fragment is HomeFragment) {
                    val powerMenu = fragment.powerMenu
                    if (powerMenu != null && powerMenu.isShowing) {
                        powerMenu.dismiss()
                    } else {
                        activity.finishAffinity()
                    }
                }
            }
            5 -> {
                val activity = f as AdvanceSettingActivity
                // The handler runs only when the activity has not already handled the event and
                // EventCenter is active. The activity finishes either way.
                if (!activity.handled && EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            6 -> {
                val activity = f as LockedBackgroundActivity
                // This kind checks no handled flag, so the handler runs whenever EventCenter is
                // active.
                if (EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            7 -> {
                val activity = f as AlarmDetailActivity
                // cleanUp runs before the handler check, so it happens even when the handler is
                // skipped.
                activity.cleanUp()
                if (!activity.handled && EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            8 -> {
                val activity = f as FlashActivity
                if (EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            9 -> {
                val activity = f as HowToUseActivity
                if (EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            10 -> {
                val activity = f as IntruderActivity
                if (!activity.handled && EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            11 -> {
                // The handler is called without checking EventCenter.isActive. The activity is
                // then closed through close rather than finish.
                EventCenter.handler.handle()
                (f as IntruderDetailActivity).close()
            }
            12 -> {
                val activity = f as LanguageHomeActivity
                if (EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            13 -> {
                val activity = f as NewPatternActivity
                if (!activity.handled && EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            14 -> {
                val activity = f as OverlayPermissionActivity
                // RESULT_OK is set only when overlay permission is granted. Otherwise the activity
                // finishes with whatever result it already had.
                if (Settings.canDrawOverlays(activity)) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                }
                activity.finish()
            }
            15 -> {
                val activity = f as PasswordActivity
                if (!activity.handled && EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            16 -> {
                // Same order as kind 11: the handler runs first, then the activity is closed.
                EventCenter.handler.handle()
                (f as PermissionActivity).close()
            }
            17 -> {
                val activity = f as SensitivityActivity
                if (EventCenter.isActive()) {
                    val handler = EventCenter.handler
                    handler.handle()
                }
                activity.finish()
            }
            18 -> {
                val activity = f as ApplySuccessActivity
                if (EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            19 -> {
                val activity = f as UnLockActivity
                // Mode 1 keeps the activity open, and every other mode finishes it. No handler is
                // called in either case.
                if (activity.mode != 1) {
                    activity.finish()
                }
            }
            20 -> {
                val activity = f as VibrationActivity
                if (EventCenter.isActive()) {
                    EventCenter.handler.handle()
                }
                activity.finish()
            }
            // Passes the view's own post a ViewTask that wraps the same view.
            21 -> (f as PostingView).let { it.post(ViewTask(it, 3)) }
            else -> (f as Refreshable).refresh()
        }
    }
}
