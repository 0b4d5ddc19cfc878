/*
 * Adapts one object to many library and app callback interfaces: each method casts the stored
 * target to the type it needs, then forwards to it or acts on it. The kind field is fixed at
 * construction and picks a branch in the methods that serve several uses, such as Remote Config
 * tasks, Crashlytics report cleanup, datatransport critical sections, activity results, ad
 * impressions and success listeners. Methods with only one behaviour ignore kind and depend only
 * on the target's type. Some handlers change app UI: the detection-mode menu, tab titles, the
 * intruder list and the pattern screen background. Calls share no state beyond the two final
 * fields.
 */
package com.google.firebase.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.x1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Intruder;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.alert.AlertActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.howtouse.HowToUseActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.m.m_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.vungle.ads.c3_2;
import com.vungle.ads.internal.u0_2;
import com.yandex.mobile.ads.impl.oj;
import com.yandex.mobile.ads.impl.sg1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import l8.w_2;

import org.json.JSONArray;
import org.json.JSONException;

import base.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

import base.BaseActivity;
import base.BaseFragment;
import com.lorvirio.donttouchmyphone.antithief.databinding.HomeActivityBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.HomeBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.IntruderBinding;
import com.lorvirio.donttouchmyphone.antithief.databinding.NewPatternBinding;
import storage.FolderType;
import storage.ImageFormat;
import app.home.HomeFragment;
import listener.FragmentListener;
import prefs.PrefsProvider;
import settings.AppPrefs;
import storage.FileManager;
import theme.PasswordTheme;
import theme.PasswordThemes;

/**
 * Shared callback implementation; the kind selects which target and behaviour each callback uses.
 */
public final class DispatchCallback implements ComponentFactory, Continuation, CancellationSignal.OnCancelListener, ResultCallback,
        OnMenuItemClickListener<PowerMenuItem>, TabLayoutMediator.TabConfigurationStrategy, com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, m_2.b_2.a_2,
        SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, SuccessContinuation, sg1.b_2, oj.a_2,
        u0_2, w_2, FragmentResultListener, OnSuccessListener {
    /**
     * Each callback casts this to its own expected type, so a target that does not match the kind
     * in use fails with ClassCastException only when the callback fires, not at construction.
     */
    public final Object target;
    // Selects the behaviour of the callbacks that serve several kinds.
    public final int kind;

    /**
     * Both fields are final, so the pairing of target and kind cannot change after construction.
     */
    public DispatchCallback(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final long n, final long n2, final long n3) {
        // Passes the three long values unchanged to a static helper on the target's class.
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) this.target, n, n2, n3);
    }

    @Override
    public final Task then(final Object o) {
        // Kind 17 chains two new tasks; every other kind returns the captured fetch response.
        switch (this.kind) {
            case 17: {
                final FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
                final Void ignored = (Void) o;
                // Both tasks are started before whenAllComplete so it waits on both; it finishes
                // once each has finished, whether it succeeded or failed, and the continuation
                // gets both task objects to inspect.
                final Task fetchedTask = firebaseRemoteConfig.c.b();
                final Task activatedTask = firebaseRemoteConfig.d.b();
                // The continuation runs on the executor held in the target's field b, because
                // continueWithTask takes an Executor as its first argument.
                return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(firebaseRemoteConfig.b, (Continuation) new com.google.firebase.remoteconfig.a_2(firebaseRemoteConfig, fetchedTask, activatedTask));
            }
            default: {
                final ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
                final ConfigContainer configContainer = (ConfigContainer) o;
                final int[] values = ConfigFetchHandler.k;
                // The incoming container is not used; the result is the FetchResponse captured at
                // construction, wrapped in an already completed Task so the chain carries it on.
                return Tasks.forResult(fetchResponse);
            }
        }
    }

    @Override
    public final void a(final sg1 sg1, final int n) {
        // Forwards the sg1 and int to a static helper on the target's class.
        com.monetization.ads.exo.offline.c_2.b((com.monetization.ads.exo.offline.c_2) this.target, sg1, n);
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // Kinds 0 and 1 hand back the target itself as the component, ignoring the container, so
        // every create call yields the same instance; any other kind builds the component through
        // CrashlyticsRegistrar.
        switch (this.kind) {
            case 0:
            case 1:
                return this.target;
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
        }
    }
    
    @Override
    public final Object then(final Task task) {
        switch (this.kind) {
            case 0: {
                // The result is true whenever the task succeeded, even if the report file cannot
                // be deleted; only a failed task yields false.
                boolean succeeded = true;
                ((SessionReportingCoordinator) this.target).getClass();
                final boolean successful = task.isSuccessful();
                final Logger logger = Logger.b;
                if (successful) {
                    final CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                    report.c();
                    logger.a(3);
                    final File file = report.b();
                    // After a successful task the report's file is deleted; whether the delete
                    // worked only picks the log level, 3 when it did and 5 when it did not.
                    final boolean deleted = file.delete();
                    file.getPath();
                    if (deleted) {
                        logger.a(3);
                    } else {
                        logger.a(5);
                    }
                } else {
                    // A failed task is logged at level 5 and nothing is deleted.
                    task.getException();
                    logger.a(5);
                    succeeded = false;
                }
                return succeeded;
            }
            case 1: {
                final CountDownLatch latch = (CountDownLatch) this.target;
                final ExecutorService executor = Utils.a;
                // The latch is counted down whether the task succeeded or failed, so a thread
                // waiting on it always resumes; the result is null.
                latch.countDown();
                return null;
            }
            default: {
                final FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
                boolean activated = false;
                firebaseRemoteConfig.getClass();
                // Only a successful task counts as activated; a failed one leaves the cache and
                // storage untouched and returns false.
                if (task.isSuccessful()) {
                    final ConfigCacheClient cacheClient = firebaseRemoteConfig.c;
                    // Each client is changed under its own lock: the cache's held task becomes an
                    // already completed task with a null container, then deleteFile is called on
                    // the storage client's field.
                    synchronized (cacheClient) {
                        cacheClient.c = Tasks.forResult((ConfigContainer) null);
                    }
                    final ConfigStorageClient storageClient = cacheClient.b;
                    synchronized (storageClient) {
                        storageClient.a.deleteFile(storageClient.b);
                    }
                    // A null result skips the A/B testing update but still returns true.
                    if (task.getResult() != null) {
                        final JSONArray experiments = ((ConfigContainer) task.getResult()).d;
                        final FirebaseABTesting abTesting = firebaseRemoteConfig.a;
                        if (abTesting != null) {
                            // Errors from converting the experiments array or applying it are
                            // caught and dropped, so activation still reports true; with no A/B
                            // testing object the step is skipped.
                            try {
                                abTesting.b(FirebaseRemoteConfig.e(experiments));
                            }
                            catch (AbtException ex) {}
                            catch (JSONException ex2) {}
                        }
                    }
                    activated = true;
                }
                return activated;
            }
        }
    }
    
    @Override
    public final void onCancel() {
        final x1_2 operation = (x1_2) this.target;
        // A null target fails this Kotlin null check before the target's method is called on
        // cancel.
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.a();
    }
    
    @Override
    public final void handle(final Provider provider) {
        final CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        final NativeSessionFileProvider nativeSessionFileProvider = CrashlyticsNativeComponentDeferredProxy.c;
        crashlyticsNativeComponentDeferredProxy.getClass();
        Logger.b.a(3);
        // The provider is read once, when the deferred native component becomes available, and its
        // value is stored through set on the proxy's field, after a level-3 log.
        final CrashlyticsNativeComponent crashlyticsNativeComponent = (CrashlyticsNativeComponent) provider.get();
        crashlyticsNativeComponentDeferredProxy.b.set(crashlyticsNativeComponent);
    }
    
    @Override
    public final void onItemClick(final int n, final PowerMenuItem o) {
        final HomeFragment homeFragment = (HomeFragment) this.target;
        final PowerMenuItem item = o;
        final int defaultValue = HomeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        final AbstractPowerMenu powerMenu = homeFragment.powerMenu;
        if (powerMenu != null) {
            // The chosen position n is also the detection mode, so the menu marks it as selected
            // first.
            powerMenu.setSelectedPosition(n);
        }
        final Integer detectMode = AppPrefs.getInt(0, "detect_mode");
        // A stored mode that is missing or differs from n stops the detection service and resets
        // the activate button and label; picking the current mode again leaves the service
        // running.
        if (detectMode == null || n != detectMode) {
            final Context context = homeFragment.context;
            if (context != null) {
                try {
                    context.stopService(new Intent(context, (Class)DontTouchMyPhoneService.class));
                }
                catch (Exception ex) {
                    // A failure to stop the service is only logged, and the mode change goes on.
                    com.google.android.gms.internal.measurement.a_2.z(BaseFragment.MAIN, ex);
                }
            }
            final HomeBinding imageBinding = homeFragment.binding;
            final ImageView activateButton = (imageBinding != null) ? imageBinding.imgActive : null;
            if (activateButton != null) {
                // The button's selected state follows isServiceRunning as checked just after the
                // stop request.
                activateButton.setSelected(homeFragment.isServiceRunning());
            }
            final HomeBinding textBinding = homeFragment.binding;
            final TextView textView = (textBinding != null) ? textBinding.tvActive : null;
            if (textView != null) {
                textView.setText(homeFragment.getText(R.string.string_home_tap_to_active));
            }
        }
        // The mode is saved even when unchanged, then updateChargerStatus runs.
        AppPrefs.putInt("detect_mode", n);
        homeFragment.updateChargerStatus();
        final FragmentListener fragmentListener = homeFragment.fragmentListener;
        if (fragmentListener == null) {
            return;
        }
        // The listener is cast to HomeActivity, so any other FragmentListener would throw
        // ClassCastException here.
        final HomeActivity homeActivity = (HomeActivity)fragmentListener;
        final TextView titleView;
        final String title;
        // Positions 0 to 4 each map to an emoji and a feature string, formatted as "%s %s"; for
        // example, position 1 gives its emoji, a space, then the find-by-clap text. Any other
        // position returns and leaves the toolbar title unchanged.
        switch (n) {
            default: {
                return;
            }
            case 4: {
                titleView = homeActivity.getBinding().toolbar.title;
                title = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[] { "\ud83d\udd0c", homeActivity.getString(R.string.string_charger_detection) }, 2));
                break;
            }
            case 3: {
                titleView = homeActivity.getBinding().toolbar.title;
                title = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[] { "\ud83e\udd33", homeActivity.getString(R.string.string_home_feature_pocket) }, 2));
                break;
            }
            case 2: {
                titleView = homeActivity.getBinding().toolbar.title;
                title = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[] { "\ud83d\ude19", homeActivity.getString(R.string.string_home_feature_find_phone_by_whistle) }, 2));
                break;
            }
            case 1: {
                titleView = homeActivity.getBinding().toolbar.title;
                title = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[] { "\ud83d\udc4f", homeActivity.getString(R.string.string_home_feature_find_phone_by_clap) }, 2));
                break;
            }
            case 0: {
                titleView = homeActivity.getBinding().toolbar.title;
                title = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[] { "\ud83d\udcf5", homeActivity.getString(R.string.string_home_feature_do_not_touch_phone) }, 2));
                break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
        titleView.setText(title);
    }
    
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int i) {
        final HowToUseActivity howToUseActivity = (HowToUseActivity) this.target;
        final int defaultValue = HowToUseActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(howToUseActivity, "this$0");
        Object title = "";
        // Tab index i gets the same emoji-and-feature title as home menu position i; an index
        // outside 0 to 4 returns early and leaves the tab's text unset.
        switch (i) {
            case 4: {
                Locale locale = Locale.getDefault();
                String s = "%s %s";
                String emoji = "\ud83d\udd0c";
                int stringId = R.string.string_charger_detection;
                title = String.format(locale, s, Arrays.copyOf(new Object[] { emoji, howToUseActivity.getString(stringId) }, 2));
                Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                break;
            }
            case 3: {
                Locale locale = Locale.getDefault();
                String s = "%s %s";
                String emoji = "\ud83e\udd33";
                int stringId = R.string.string_home_feature_pocket;
                title = String.format(locale, s, Arrays.copyOf(new Object[] { emoji, howToUseActivity.getString(stringId) }, 2));
                Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                break;
            }
            case 2: {
                Locale locale = Locale.getDefault();
                String s = "%s %s";
                String emoji = "\ud83d\ude19";
                int stringId = R.string.string_home_feature_find_phone_by_whistle;
                title = String.format(locale, s, Arrays.copyOf(new Object[] { emoji, howToUseActivity.getString(stringId) }, 2));
                Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                break;
            }
            case 1: {
                Locale locale = Locale.getDefault();
                String s = "%s %s";
                String emoji = "\ud83d\udc4f";
                int stringId = R.string.string_home_feature_find_phone_by_clap;
                title = String.format(locale, s, Arrays.copyOf(new Object[] { emoji, howToUseActivity.getString(stringId) }, 2));
                Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                break;
            }
            case 0: {
                Locale locale = Locale.getDefault();
                String s = "%s %s";
                String emoji = "\ud83d\udcf5";
                int stringId = R.string.string_home_feature_do_not_touch_phone;
                title = String.format(locale, s, Arrays.copyOf(new Object[] { emoji, howToUseActivity.getString(stringId) }, 2));
                Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                break;
            }
            default: {
                return;
            }
        }
        // setText makes the title the content description only when none is set and the title is
        // not empty, then updates the tab's view.
        tab.setText((CharSequence)title);
    }
    
    @Override
    public final Object execute() {
        // Each kind makes one call on its target inside the guard's critical section; only kinds
        // 14 and 12 return a value, and the others return null.
        switch (this.kind) {
            case 14: {
                return ((ClientHealthMetricsStore)this.target).c();
            }
            case 13: {
                ((Uploader)this.target).i.a();
                return null;
            }
            case 12: {
                return ((EventStore)this.target).s();
            }
            default: {
                final WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Each TransportContext returned by the first collaborator's D() is passed, with
                // the argument 1, to the second collaborator.
                for (final TransportContext transportContext : (Iterable<TransportContext>) workInitializer.b.D()) {
                    workInitializer.c.a(transportContext, 1);
                }
                return null;
            }
        }
    }
    
    @Override
    public final void onFragmentResult(final String s, final Bundle bundle) {
        final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(s, "requestKey");
        // The action runs only for the account-delete request key and only when the bundle's
        // RESULT int equals 13627834; other keys and other results are ignored.
        if (Intrinsics.areEqual(s, "REQUEST_ACCOUNT_DELETE") && bundle.getInt("RESULT") == 13627834) {
            action.invoke();
        }
    }
    
    public final void g(final zb.a_2 emitter) {
        final FileManager fileManager = (FileManager) this.target;
        final int defaultValue = IntruderActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fileManager, "$fileManger");
        // Only an existing folder that is not a plain file is scanned; otherwise the list is empty
        // and an empty result is still emitted.
        final File folder = fileManager.getFolder(FolderType.INTRUDERS);
        final ImageFormat extension = ImageFormat.JPEG;
        Intrinsics.checkNotNullParameter(extension, "extension");
        ArrayList<File> matchingFiles;
        if (!folder.isFile() && folder.exists()) {
            folder.getAbsolutePath();
            final File[] listFiles = folder.listFiles();
            File[] files;
            // listFiles returns null on an I/O error or for a non-directory, so null is treated as
            // no files.
            if ((files = listFiles) == null) {
                files = new File[0];
            }
            final ArrayList<File> list = new ArrayList<File>();
            for (int length = files.length, i = 0; i < length; ++i) {
                final File file = files[i];
                final String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                final String lowerCase = name.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                final String lowerCaseExtension = extension.getExtension().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCaseExtension, "toLowerCase(...)");
                // Both the name and the extension are lowercased before the suffix check, so a
                // name that ends in the extension in upper case still matches.
                if (kotlin.text.StringsKt.endsWith(lowerCase, lowerCaseExtension, false)) {
                    list.add(file);
                }
            }
            matchingFiles = list;
        }
        else {
            matchingFiles = new ArrayList<File>();
        }
        // Each match becomes an Intruder whose path is the file path, whose time is the file name,
        // and which starts unselected.
        final ArrayList<Intruder> intruders = new ArrayList<Intruder>();
        for (final File file : matchingFiles) {
            final Intruder intruder = new Intruder();
            intruder.path = file.getPath();
            intruder.time = file.getName();
            intruder.selected = Boolean.FALSE;
            intruders.add(intruder);
        }
        // The result is emitted only if the emitter is not already disposed; swapping in DISPOSED
        // first turns a second emission into a no-op, and the previous disposable is disposed
        // after onSuccess even if the observer throws.
        final Object value = emitter.get();
        final wb.b_2 disposed = wb.b_2.DISPOSED;
        if (value != disposed) {
            final tb.b_2 previous = (tb.b_2)emitter.getAndSet(disposed);
            if (previous != disposed) {
                final rb.g_2 observer = emitter.c;
                try {
                    observer.onSuccess(intruders);
                }
                finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        switch (this.kind) {
            case 6: {
                final IntruderActivity intruderActivity = (IntruderActivity) this.target;
                final ActivityResult activityResult = (ActivityResult) o;
                Intrinsics.checkNotNullParameter(intruderActivity, "this$0");
                // The list is refreshed only on RESULT_OK with data while the activity is not
                // finishing. It is cleared before the DATA_DETAIL extra is read, so a missing
                // extra leaves it empty without notifying the adapter or updating the empty view.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    final Intent data = activityResult.getData();
                    if (data != null && !intruderActivity.isFinishing()) {
                        final ArrayList intruders = intruderActivity.intruders;
                        intruders.clear();
                        final ArrayList details = data.getParcelableArrayListExtra("DATA_DETAIL");
                        if (details != null) {
                            intruders.addAll(details);
                            final RecyclerView recyclerView = intruderActivity.recyclerView;
                            if (recyclerView != null) {
                                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            final boolean empty = intruders.isEmpty();
                            // The empty view shows exactly when the reloaded list has no items.
                            intruderActivity.getBinding().emptyView.setVisibility(!empty ? View.GONE : View.VISIBLE);
                            return;
                        }
                    }
                }
                return;
            }
            case 2: {
                final AlertActivity alertActivity = (AlertActivity) this.target;
                final ActivityResult activityResult2 = (ActivityResult) o;
                final int defaultValue = AlertActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(alertActivity, "this$0");
                // On RESULT_OK the shared controller is told first, then stopDetectionAndFinish
                // runs; any other result leaves the alert as it is.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    BaseActivity.controller.onResultOk();
                    alertActivity.stopDetectionAndFinish();
                    return;
                }
                return;
            }
            default: {
                final BaseActivity activity = (NewPatternActivity) this.target;
                final ActivityResult activityResult3 = (ActivityResult) o;
                final int defaultValue = NewPatternActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activityResult3.getResultCode() == Activity.RESULT_OK) {
                    // Opens the clap_setting preferences lazily if AppPrefs holds none yet.
                    if (AppPrefs.preferences == null) {
                        final BaseApplication instance = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    final SharedPreferences preferences = AppPrefs.preferences;
                    Integer themeId;
                    if (preferences != null) {
                        // The theme id defaults to 3 when unset; null preferences give a null id,
                        // which matches no theme.
                        themeId = preferences.getInt("password_theme_id", 3);
                    }
                    else {
                        themeId = null;
                    }
                    // Every theme whose id equals the stored id sets the root background; with
                    // unique ids, at most one does.
                    for (final PasswordTheme theme : PasswordThemes.themes) {
                        final int id = theme.id;
                        if (themeId == null || id != themeId) {
                            continue;
                        }
                        ((NewPatternBinding)activity.getBinding()).rootLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, theme.drawableRes));
                    }
                    return;
                }
                return;
            }
        }
    }
    
    @Override
    public final void onDefaultDisplayChanged(final Display display) {
        // Forwards the changed display to a static helper on the target's class.
        m_2.a((m_2) this.target, display);
    }
    
    @Override
    public final void onImpression(final View view) {
        // Kind 21 sends the impression to the d1_2 helper; every other kind sends it to c3_2.
        switch (this.kind) {
            case 21: {
                com.vungle.ads.d1_2.c((com.vungle.ads.d1_2) this.target, view);
                return;
            }
            default: {
                c3_2.a((c3_2)this.target, view);
                return;
            }
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        // Kinds 0 and 1 both invoke the wrapped Kotlin function with the result; any other kind
        // treats the result as AppSetIdInfo for the platform helper.
        switch (this.kind) {
            case 0: {
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
                return;
            }
            case 1: {
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
                return;
            }
            default: {
                com.vungle.ads.internal.platform.b_2.a((com.vungle.ads.internal.platform.b_2)this.target, (AppSetIdInfo)o);
                return;
            }
        }
    }
    
    @Override
    public final void releaseOutputBuffer(final i_2 decoderOutputBuffer) {
        // Kind 9 releases the buffer through a static helper on c_2; every other kind calls the
        // target's own method a.
        switch (this.kind) {
            default: {
                ((com.applovin.exoplayer2.i.d_2)this.target).a((k_2)decoderOutputBuffer);
                return;
            }
            case 9: {
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2)this.target, (k_2)decoderOutputBuffer);
                return;
            }
        }
    }
    
    @Override
    public final long timeUsToTargetTime(final long n) {
        // The time is converted entirely by the target, with nothing added here.
        return ((p_2) this.target).a(n);
    }
}
