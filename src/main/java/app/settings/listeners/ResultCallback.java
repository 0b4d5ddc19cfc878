/*
 * Multiplexes several unrelated callbacks through one class: an integer kind fixed at construction
 * picks the branch in every method, and target holds the object that branch works on. perform,
 * also reached through confirm, either opens this app's system details page or queues an intruder
 * task. onActivityResult hands every result to handleResult, which has a branch per kind for the
 * advanced-setting toggle, ringtone import, exit, pause and restart. getValue and accepts treat
 * kind 0 as a JSONArray, kind 1 as a String and any other kind as a Uri. The same kind number
 * means a different target type in each role, so an instance must only be used in the role its
 * target fits.
 */
package app.settings.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.alarm.AlarmListActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.pause.PauseActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONArray;

import actions.Action;
import app.home.HomeFragment;
import app.settings.SettingsFragment;
import com.lorvirio.donttouchmyphone.antithief.databinding.AdvanceSettingBinding;
import intruder.IntruderTask;
import helper.PermissionHelper;
import prefs.PrefsProvider;
import alarm.ui.callbacks.ActivityResultHandler;
import ui.dialogs.OnConfirmListener;
import ui.dialogs.ValueHolder;
import task.UiTaskQueueRunner;
import settings.AppPrefs;

/**
 * Shared callback whose behaviour is selected by {@code kind}: it acts as an action,
 * an activity-result callback and a typed value holder.
 */
public final class ResultCallback implements ActivityResultCallback, Action, ValueHolder, OnConfirmListener {
    /**
     * Chosen once by the constructor and read by every switch; for example kind 0 casts target to
     * HomeFragment in perform but to AdvanceSettingActivity in handleResult.
     */
    public final int kind;
    /**
     * Cast without a type check in each branch, so a target that does not match the branch in use
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Value-holder constructor: kind 1 starts with an empty String, kind 2 with Uri.EMPTY and any
     * other kind with a new empty JSONArray, which matches what getValue casts for kinds 0, 1 and
     * 2.
     */
    public ResultCallback(int kindTag) {
        this.kind = kindTag;
        if (kindTag != 1) {
            if (kindTag != 2) {
                this.target = new JSONArray();
                return;
            }
            this.target = Uri.EMPTY;
            return;
        }
        this.target = "";
    }

    /**
     * Takes the target as given; the caller must pass the type that the branch for this kind casts
     * to.
     */
    public ResultCallback(Object target, int kindTag) {
        this.kind = kindTag;
        this.target = target;
    }

    /** The OK of a ConfirmDialog runs the same action. */
    @Override
    public void confirm() {
        perform();
    }

    /**
     * Kind 0 opens settings through a HomeFragment; every other kind drives an
     * IntruderDetailActivity.
     */
    @Override
    public void perform() {
        switch (kind) {
            case 0: {
                HomeFragment host = (HomeFragment) target;
                PermissionHelper helper = host.permissionHelper;
                // Returns without launching anything when the fragment has no permission helper or
                // the helper has no context.
                if (helper == null) return;
                if (helper.getContext() == null) return;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Context packageContext = helper.getContext();
                // The package: URI points the details screen at this app itself.
                intent.setData(Uri.parse("package:" + packageContext.getPackageName()));
                // NEW_TASK lets startActivity work from a context that may not be an activity;
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                Context startContext = helper.getContext();
                startContext.startActivity(intent);
                return;
            }
            default: {
                IntruderDetailActivity host = (IntruderDetailActivity) target;
                // Set before the pager check, so it is set even when the method returns early.
                host.pendingClose = true;
                ViewPager2 pager = host.viewPager;
                if (pager == null) return;
                // The page shown now is the index handed to the queued task.
                int currentIndex = pager.getCurrentItem();
                Dialog dlg = host.dialog;
                // The dialog is shown only while the activity is not finishing; if it is already
                // showing it is dismissed and shown again.
                if (dlg != null && !host.isFinishing()) {
                    Dialog shownDialog = host.dialog;
                    if (shownDialog != null && shownDialog.isShowing()) shownDialog.dismiss();
                    dlg.show();
                }
                UiTaskQueueRunner runner = host.taskRunner;
                if (runner == null) return;
                // The task is put on the runner's queue; if put is interrupted, the task is not
                // queued and the method still returns normally.
                IntruderTask task = new IntruderTask(host, currentIndex);
                try {
                    runner.taskQueue.put(task);
                } catch (InterruptedException ie) {
                    ie.getMessage();
                }
                return;
            }
        }
    }

    /**
     * Called from onActivityResult for every kind.
     */
    public void handleResult(ActivityResult res) {
        switch (kind) {
            case 0: {
                AdvanceSettingActivity host = (AdvanceSettingActivity) target;
                AdvanceSettingBinding binding = host.getBinding();
                // The toggle ends up checked only for RESULT_OK, and the same boolean is saved to
                // the preferences below.
                boolean rc = res.getResultCode() == Activity.RESULT_OK;
                binding.toggle.setChecked(rc);
                boolean isGranted = res.getResultCode() == Activity.RESULT_OK;
                SharedPreferences prefs;
                // Creates the shared preferences on first use and caches them in AppPrefs for
                // later calls.
                if (AppPrefs.preferences == null) {
                    BaseApplication app = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                prefs = AppPrefs.preferences;
                // apply writes asynchronously; with no preferences nothing is saved, but the
                // toggle has already been updated.
                SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                if (editor != null) editor.putBoolean("alarm_one_click_stop_alert", isGranted);
                if (editor != null) editor.apply();
                return;
            }
            case 1: {
                // Ringtone picker result: a cancel or missing data ends the method with no alarm
                // created.
                if (res.getResultCode() != Activity.RESULT_OK) return;
                Intent data = res.getData();
                if (data == null) return;
                AlarmListActivity host = (AlarmListActivity) target;
                Uri uri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                Alarm alarm = new Alarm();
                alarm.name = host.getString(R.string.string_ring_tone_ring);
                String ringtonePath;
                try {
                    // Tries to resolve a direct file path first; any exception falls back to "",
                    // which sends the code down the copy path.
                    ringtonePath = AppPrefs.getRingtonePath(host, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    ringtonePath = "";
                }
                String path = null;
                if (TextUtils.isEmpty(ringtonePath)) {
                    // No direct path: copy the picked content into the cache directory.
                    try (InputStream inputStream = host.getContentResolver().openInputStream(uri)) {
                        // A null stream leaves path null, and the alarm is still created with that
                        // null path.
                        if (inputStream != null) {
                            String fileName = null;
                            try (Cursor cursor = host.getContentResolver().query(uri, null, null, null, null)) {
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                    int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                    // getColumnIndex gives -1 when there is no display name
                                    // column; fileName then stays null and nothing is copied.
                                    if (idx >= 0) {
                                        fileName = cursor.getString(idx);
                                    }
                                }
                            }
                            if (fileName != null) {
                                // getName drops any directory parts of the display name, so
                                // "a/b.mp3" is written as cacheDir/b.mp3.
                                File dest = new File(host.getCacheDir(), new File(fileName).getName());
                                try (FileOutputStream output = new FileOutputStream(dest)) {
                                    // Copies in 1 KB chunks until read returns 0 or -1.
                                    byte[] buffer = new byte[1024];
                                    int len;
                                    while ((len = inputStream.read(buffer)) > 0) output.write(buffer, 0, len);
                                }
                                // Set only after the copy has finished; an exception during the
                                // copy is swallowed and leaves path null.
                                path = dest.getAbsolutePath();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    path = ringtonePath;
                }
                alarm.path = path;
                alarm.iconRes = R.drawable.ic_musical;
                alarm.type = 1;
                Intent addIntent = new Intent(host, AlarmDetailActivity.class);
                addIntent.putExtra("alarm_detail", alarm);
                // The flag is set before the detail screen is launched.
                host.hasPendingAction = true;
                // A kind-0 ActivityResultHandler gets the detail screen's result for this add
                // intent.
                ActivityResultHandler handler = new ActivityResultHandler(host, addIntent, 0);
                host.resultLauncher.launch(addIntent, handler);
                return;
            }
            case 2: {
                // On OK, while the fragment's activity is still alive, detection is told to stop
                // and the activity is finished.
                if (res.getResultCode() == Activity.RESULT_OK) {
                    HomeFragment fragment = (HomeFragment) target;
                    Activity homeAttached = fragment.activity;
                    if (homeAttached != null && !homeAttached.isFinishing()) {
                        int defaultValue = HomeFragment.DEFAULT_VALUE;
                        Context ctx = fragment.activity;
                        if (ctx != null) {
                            // The broadcast is limited to this app's package and carries
                            // data_is_running false; it goes out before the activity finishes.
                            Intent broadcast = new Intent();
                            broadcast.setPackage(ctx.getPackageName());
                            broadcast.setAction("action_start_detect_after_exit_app");
                            broadcast.putExtra("data_is_running", false);
                            ctx.sendBroadcast(broadcast);
                        }
                        homeAttached.finish();
                    }
                }
                return;
            }
            case 3: {
                if (res.getResultCode() == Activity.RESULT_OK) {
                    // On OK the default configuration is applied before detection is stopped.
                    PauseActivity.DEFAULT_CONFIG.apply();
                    PauseActivity host = (PauseActivity) target;
                    host.stopDetection();
                }
                return;
            }
            // On OK the app restarts from SplashActivity with CLEAR_TOP and NEW_TASK, and the
            // settings activity then finishes.
            default: {
                if (res.getResultCode() == Activity.RESULT_OK) {
                    SettingsFragment settings = (SettingsFragment) target;
                    Activity activity = settings.activity;
                    if (activity != null) {
                        int requestCode = SettingsFragment.REQUEST_CODE;
                        Intent restart = new Intent(activity, SplashActivity.class);
                        restart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        settings.startActivity(restart);
                        activity.finish();
                    }
                }
                return;
            }
        }
    }

    /**
     * Each cast fails with ClassCastException if target does not have the type for this kind.
     */
    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return (JSONArray) target;
            case 1:
                return (String) target;
            default:
                return (Uri) target;
        }
    }

    @Override
    public boolean accepts(Object value) {
        switch (kind) {
            case 0:
                return value instanceof JSONArray;
            case 1:
                return value instanceof String;
            default:
                return value instanceof Uri;
        }
    }

    /**
     * Every branch does the same thing: the raw result is cast to ActivityResult and passed to
     * handleResult, which does the per-kind work.
     */
    @Override
    public void onActivityResult(Object res) {
        switch (kind) {
            case 0:
                handleResult((ActivityResult) res);
                return;
            case 1:
                handleResult((ActivityResult) res);
                return;
            case 2:
                handleResult((ActivityResult) res);
                return;
            case 3:
                handleResult((ActivityResult) res);
                return;
            default:
                handleResult((ActivityResult) res);
        }
    }
}
