/*
 * Handles row taps and language-list loading for several screens, with kind choosing which
 * activity subclass the target is cast to. In onItemClick, kind 0 opens the recorder or an alarm's
 * detail screen from the alarm list, and kind 1 saves a lock-screen theme choice. Kind 2 opens
 * intruder details, and kind 3 and any higher value move the single selected language on
 * LanguageActivity or LanguageHomeActivity. onLoadStarted shows the progress bar, and
 * onLanguagesLoaded swaps in the loaded list and hides the bar; in these two methods, kind 0 means
 * LanguageActivity and any other value means LanguageHomeActivity. A kind that does not match the
 * target's class fails with a ClassCastException.
 */
package alarm.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;
import com.lorvirio.donttouchmyphone.antithief.ui.alarm.AlarmListActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.background.LockedBackgroundActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.detail.AlarmDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderDetailActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageHomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.record.ActivityRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import analytics.Analytics;

import base.BaseActivity;
import base.OnItemClickCallback;

import com.lorvirio.donttouchmyphone.antithief.databinding.LanguageBinding;

import helper.ActivityHelper;
import helper.PermissionHelper;

import app.parcel.LanguageItem;

import loader.ListCallback;

import settings.AppPrefs;

import services.AnalyticsProvider;

import prefs.PrefsProvider;

import theme.ThemeItem;

public final class ItemClickListener implements OnItemClickCallback, ListCallback {
    // selects which screen this callback belongs to
    public final int kind;
    /**
     * Each branch reads and changes this activity's state, so it must be the subclass that kind
     * selects.
     */
    public final BaseActivity target;

    public ItemClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    @Override
    public final void onItemClick(int position) {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        switch (kind) {
            case 0: {
                // Row 0 launches the ActivityRecord screen; any other position is an index into
                // alarms.
                if (position == 0) {
                    AlarmListActivity alarmListActivity = (AlarmListActivity) baseActivity;
                    PermissionHelper permissionHelper = alarmListActivity.permissionHelper;
                    // If the helper is null or RECORD_AUDIO is not granted, the launch is skipped
                    // silently, but the analytics event below is still logged.
                    if (permissionHelper != null && permissionHelper.hasPermissions(new String[]{"android.permission.RECORD_AUDIO"})) {
                        Intent intent = new Intent(alarmListActivity, ActivityRecord.class);
                        alarmListActivity.hasPendingAction = true;
                        // Kind 2 falls into the handler's default branch, so when the recorder
                        // returns RESULT_OK the list activity finishes with this intent as its
                        // result.
                        ActivityResultHandler activityResultHandler = new ActivityResultHandler(alarmListActivity, intent, 2);
                        alarmListActivity.resultLauncher.launch(intent, activityResultHandler);
                    }
                } else {
                    AlarmListActivity alarmListActivity = (AlarmListActivity) baseActivity;
                    // The alarm's state is reset to 0 before it is attached as the alarm_detail
                    // extra, so the detail screen receives it with state 0.
                    alarmListActivity.alarms.get(position).state = 0;
                    Alarm alarm = alarmListActivity.alarms.get(position);
                    Intent intent = new Intent(alarmListActivity, AlarmDetailActivity.class);
                    intent.putExtra("alarm_detail", alarm);
                    alarmListActivity.hasPendingAction = true;
                    // Kind 1 behaves like kind 2: a RESULT_OK from the detail screen finishes the
                    // list activity with this intent.
                    ActivityResultHandler activityResultHandler = new ActivityResultHandler(alarmListActivity, intent, 1);
                    alarmListActivity.resultLauncher.launch(intent, activityResultHandler);
                }
                // This is reached after either branch, including when the recording launch was
                // skipped, so select_sound is logged for every tap on the alarm list.
                Analytics analytics = AnalyticsProvider.get();
                analytics.tracker.logEvent("select_sound", new Bundle[0]);
                if (AnalyticsProvider.get().isEnabled()) {
                    ActivityHelper.afterSelection((AlarmListActivity) baseActivity);
                }
                return;
            }
            case 1: {
                LockedBackgroundActivity lockedBackgroundActivity = (LockedBackgroundActivity) baseActivity;
                // Every theme is deselected first, so after the tapped row is marked below exactly
                // one theme stays selected.
                for (ThemeItem themeItem : lockedBackgroundActivity.themes) {
                    if (themeItem.selected) {
                        themeItem.selected = false;
                    }
                }
                ArrayList themes = lockedBackgroundActivity.themes;
                int themeId = ((ThemeItem) themes.get(position)).themeId;
                // The shared preferences are created lazily on first use, from the clap_setting
                // file in mode 0 (private), and kept in AppPrefs.preferences for later calls.
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                // If the preferences are still null the theme id is not saved, but the selection
                // and the list refresh below still happen.
                SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
                if (edit != null) {
                    edit.putInt("password_theme_id", themeId);
                }
                if (edit != null) {
                    // apply writes asynchronously, so this returns before the value reaches disk.
                    edit.apply();
                }
                ((ThemeItem) themes.get(position)).selected = true;
                RecyclerView recyclerView = lockedBackgroundActivity.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        // A full refresh is used because any number of rows may have lost their
                        // selected flag.
                        adapter.notifyDataSetChanged();
                    }
                }
                // In mode 1 the screen returns RESULT_OK with an intent bound to its own package
                // and closes. In other modes it stays open after the choice.
                if (lockedBackgroundActivity.mode == 1) {
                    Intent intent = new Intent();
                    intent.setPackage(lockedBackgroundActivity.getPackageName());
                    lockedBackgroundActivity.setResult(Activity.RESULT_OK, intent);
                    lockedBackgroundActivity.finish();
                }
                return;
            }
            case 2: {
                IntruderActivity intruderActivity = (IntruderActivity) baseActivity;
                intruderActivity.hasPendingAction = true;
                // The intruders are copied into a fresh ArrayList for the DATA_DETAIL extra, sent
                // alongside the tapped index as POSITION_DETAIL.
                ArrayList intruders = new ArrayList();
                intruders.addAll(intruderActivity.intruders);
                Intent intent = new Intent(intruderActivity, IntruderDetailActivity.class);
                intent.putExtra("POSITION_DETAIL", position);
                intent.putParcelableArrayListExtra("DATA_DETAIL", intruders);
                com.google.firebase.components.DispatchCallback resultCallback = new com.google.firebase.components.DispatchCallback(intruderActivity, 6);
                intruderActivity.resultLauncher.launch(intent, resultCallback);
                return;
            }
            case 3: {
                LanguageActivity languageActivity = (LanguageActivity) baseActivity;
                // Tapping the row that is already selected does nothing.
                if (!Objects.equals(((LanguageItem) languageActivity.languages.get(position)).selected, Boolean.TRUE)) {
                    ArrayList languages = languageActivity.languages;
                    // The loop stops at the first item whose selected is TRUE, clears it and
                    // refreshes only that row; a null selected counts as not selected.
                    for (LanguageItem languageItem : (ArrayList<LanguageItem>) languages) {
                        if (!Objects.equals(languageItem.selected, Boolean.TRUE)) {
                            continue;
                        }
                        languageItem.selected = Boolean.FALSE;
                        RecyclerView recyclerView = languageActivity.recyclerView;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemChanged(languages.indexOf(languageItem));
                            }
                        }
                        break;
                    }
                    ((LanguageItem) languages.get(position)).selected = Boolean.TRUE;
                    RecyclerView recyclerView = languageActivity.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                // This is the same as kind 3 but on LanguageHomeActivity; any kind above 3 lands
                // here.
                LanguageHomeActivity languageHomeActivity = (LanguageHomeActivity) baseActivity;
                if (!Objects.equals(((LanguageItem) languageHomeActivity.languages.get(position)).selected, Boolean.TRUE)) {
                    ArrayList languages = languageHomeActivity.languages;
                    for (LanguageItem languageItem : (ArrayList<LanguageItem>) languages) {
                        if (!Objects.equals(languageItem.selected, Boolean.TRUE)) {
                            continue;
                        }
                        languageItem.selected = Boolean.FALSE;
                        RecyclerView recyclerView = languageHomeActivity.recyclerView;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemChanged(languages.indexOf(languageItem));
                            }
                        }
                        break;
                    }
                    ((LanguageItem) languages.get(position)).selected = Boolean.TRUE;
                    RecyclerView recyclerView = languageHomeActivity.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    public final void onLanguagesLoaded(List languages) {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        switch (kind) {
            case 0: {
                LanguageActivity languageActivity = (LanguageActivity) baseActivity;
                // A null list or a finishing activity drops the result, leaving the old items and
                // the progress bar untouched.
                if (!languageActivity.isFinishing() && languages != null) {
                    ArrayList items = languageActivity.languages;
                    // The same ArrayList is cleared and refilled rather than replaced, so anything
                    // holding a reference to languages sees the new items.
                    items.clear();
                    items.addAll((Collection) languages);
                    // The progress bar is hidden even when the RecyclerView or its adapter is
                    // null.
                    RecyclerView recyclerView = languageActivity.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    ((LanguageBinding) languageActivity.getBinding()).progressBar.setVisibility(View.GONE);
                }
                return;
            }
            // Any kind other than 0 is treated as LanguageHomeActivity here.
            default: {
                LanguageHomeActivity languageHomeActivity = (LanguageHomeActivity) baseActivity;
                if (!languageHomeActivity.isFinishing() && languages != null) {
                    ArrayList items = languageHomeActivity.languages;
                    items.clear();
                    items.addAll((Collection) languages);
                    RecyclerView recyclerView = languageHomeActivity.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    ((LanguageBinding) languageHomeActivity.getBinding()).progressBar.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * The spinner is hidden again only after a non-null load reaches onLanguagesLoaded.
     */
    public final void onLoadStarted() {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        switch (kind) {
            // Kind 0 targets LanguageActivity and every other value targets LanguageHomeActivity,
            // matching onLanguagesLoaded.
            case 0:
                ((LanguageBinding) ((LanguageActivity) baseActivity).getBinding()).progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                ((LanguageBinding) ((LanguageHomeActivity) baseActivity).getBinding()).progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
