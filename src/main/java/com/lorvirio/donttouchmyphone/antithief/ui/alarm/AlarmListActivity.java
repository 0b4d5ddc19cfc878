/*
 * Shows the alarm-sound picker screen: a three-column grid whose first entry is a custom-sound
 * item, followed by the default alarms. The entry whose name matches the stored "alarm_selected"
 * preference is marked as selected. Taps on the ringtone row or its label go through
 * PermissionClickListener, and the audio-read permission is requested via PermissionHelper. After
 * that, launchRingtonePicker opens the system ringtone picker. The picker's result comes back to
 * the ResultCallback registered in the constructor.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.alarm;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.listeners.ResultCallback;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;

import alarm.ui.callbacks.AlarmAdapter;
import alarm.ui.callbacks.ItemClickListener;
import alarm.ui.callbacks.PermissionClickListener;
import d4.AlarmListAction;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import utils.CommonUtils;

import settings.AppPrefs;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.AlarmListBinding;

import u.SortMode;

import helper.PermissionHelper;

import prefs.PrefsProvider;

import b2.AppDefaults;

import androidx.viewbinding.ViewBinding;

public final class AlarmListActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public PermissionHelper permissionHelper;
    public boolean hasPendingAction;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    /**
     * Holds the stored sound name that setupContent reads; entries are compared against it by
     * name.
     */
    public String selectedSound = "";
    /**
     * Keeps one list instance for the adapter's lifetime; setupContent refills it in place.
     */
    public final ArrayList<Alarm> alarms = new ArrayList<>();

    public AlarmListActivity() {
        // The result launcher has to be registered before the activity is started, so it is done
        // in the constructor. The final ringtonePickerLauncher field is assigned here.
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 1));

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026        }\n        }\n    }");
        ringtonePickerLauncher = launcher;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_alarm_list, null, false);
        // i always holds the ID being checked, so the exception below names the first view that is
        // missing.
        int i = R.id.mImgSound;
        // mImgSound is only checked for presence and is not kept in the binding.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.mImgSound)) != null) {
            i = R.id.mRecyclerView;
            RecyclerView rcvAlarmList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mRecyclerView);
            if (rcvAlarmList != null) {
                i = R.id.mToolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.mToolbar);
                if (toolbar != null) {
                    i = R.id.mTvRingTones;
                    AppCompatTextView ringTones = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvRingTones);
                    if (ringTones != null) {
                        i = R.id.mViewRingTone;
                        RelativeLayout viewRingtones = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.mViewRingTone);
                        if (viewRingtones != null) {
                            return new AlarmListBinding((ConstraintLayout) inflate, rcvAlarmList, toolbar, ringTones, viewRingtones);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupToolbar() {
        CommonUtils.attachToolbar(this.toolbar, this);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.string_alarm_title));
        }
    }

    @Override
    public final void bindViews() {
        this.recyclerView = ((AlarmListBinding) getBinding()).mRecyclerView;
        this.toolbar = ((AlarmListBinding) getBinding()).mToolbar;
    }

    @Override
    public final void setupContent() {
        this.permissionHelper = new PermissionHelper(this, getRequiredPermissions());
        // AppPrefs.preferences is created lazily from the "clap_setting" file with mode 0
        // (private) if nothing has set it yet.
        if (AppPrefs.preferences == null) {
            BaseApplication application = BaseApplication.instance;
            AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
        }
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        // If the preferences are still null, String.valueOf turns the null into the text "null",
        // so normally no entry gets marked. With no stored value, "Police whistle" is used.
        this.selectedSound = String.valueOf(sharedPreferences != null ? sharedPreferences.getString("alarm_selected", "Police whistle") : null);

        ArrayList<Alarm> arrayList = this.alarms;
        // Clearing first keeps a repeated setupContent call from duplicating entries.
        arrayList.clear();
        Alarm alarmSelect = new Alarm();
        String customSound = getString(R.string.string_custom_sound);
        alarmSelect.name = customSound;
        alarmSelect.iconRes = R.drawable.ic_sound_custom;
        // type 1 tells the custom entry apart from the defaults added next.
        alarmSelect.type = 1;
        arrayList.add(alarmSelect); // The custom sound entry is listed first
        arrayList.addAll(AppDefaults.getDefaultAlarms());
        // Every entry whose name equals selectedSound is marked, and all others are unmarked. For
        // example, a stored "Police whistle" marks that default entry. The custom entry is
        // compared by its localized label text.
        for (Alarm alarm : arrayList) {
            alarm.selected = Intrinsics.areEqual(alarm.name, this.selectedSound);
        }
        AlarmAdapter alarmAdapter = new AlarmAdapter(arrayList, this, new ItemClickListener(this, 0));
        // Three columns per row, so the custom entry and the first two defaults fill the first
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) recyclerView2.setNestedScrollingEnabled(false);
        RecyclerView recyclerView3 = this.recyclerView;
        // Each recyclerView call is guarded separately, so a null view from bindViews just leaves
        // the list unconfigured.
        if (recyclerView3 != null) recyclerView3.setHasFixedSize(true);
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 != null) recyclerView4.setAdapter(alarmAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // true is returned for every item, so all menu selections count as handled even when they
        // are not the home button.
        if (menuItem.getItemId() == android.R.id.home) {
            // hasPendingAction lets a caller bypass the shared pre-leave hook while keeping onLeave
            // and finish.
            if (!this.hasPendingAction) {
                BaseActivity.params.prepare();
            }
            BaseActivity.params.apply();
            finish();
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // The base handling runs first, then the result is forwarded to the helper that made the
        // request. Before setupContent creates the helper, the result is dropped.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper permissionHelper = this.permissionHelper;
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final ActivityResultLauncher ringtonePickerLauncher;

    @Override
    public final void setupListeners() {
        ((AlarmListBinding) getBinding()).mViewRingTone.setOnClickListener(new PermissionClickListener(this, 0));
        ((AlarmListBinding) getBinding()).mTvRingTones.setOnClickListener(new PermissionClickListener(this, 1));
        // The back gesture uses the same AlarmListAction type as the permission callback, with
        // index 1 instead of 0.
        BaseActivity.setBackAction(this, new AlarmListAction(this, 1));
    }

    public final String[] getRequiredPermissions() {
        // API 33 (TIRAMISU) and later need READ_MEDIA_AUDIO; older releases need
        // READ_EXTERNAL_STORAGE. The array always holds exactly one permission.
        return new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE"};
    }


    public final void launchRingtonePicker() {
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        // Type 1 is RingtoneManager.TYPE_RINGTONE. Hiding the silent and default items leaves only
        // real tones to choose from.
        intent.putExtra("android.intent.extra.ringtone.TYPE", 1);
        intent.putExtra("android.intent.extra.ringtone.TITLE", getString(R.string.string_ring_tone_select));
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", false);
        this.ringtonePickerLauncher.launch(intent);
    }

    public final void registerPermissionCallback() {
        PermissionHelper permissionHelper = this.permissionHelper;
        // The mode is set directly to PRIMARY and then applyMode is called with SECONDARY. Both
        // steps run before the request is issued.
        if (permissionHelper != null) permissionHelper.mode = SortMode.PRIMARY;
        if (permissionHelper != null) permissionHelper.applyMode(SortMode.SECONDARY);

        PermissionHelper permissionHelper2 = this.permissionHelper;
        if (permissionHelper2 != null) {
            // The callback is set before request() so that the permission outcome has a receiver.
            permissionHelper2.callback = new AlarmListAction(this, 0);
            permissionHelper2.request();
        }
    }
}
