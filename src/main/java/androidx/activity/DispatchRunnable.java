/*
 * Runs one of many unrelated deferred actions against a single target object, picking the action
 * by the kind given at construction; each branch casts the target to the type it needs. The
 * branches cover activity menus and recreation, fragment transitions, lifecycle dispatch, table
 * invalidation resets, delegated work gated by constraints, animation progress, result delivery,
 * an alarm countdown and plain hand-offs to static helpers. A run does its work and returns, and
 * the object keeps no state beyond its two final fields.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.s0_2;
import androidx.work.CoroutineWorker;
import workers.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.d0_2;
import com.airbnb.lottie.y_2;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import app.core.WorkSpecLookup;
import app.core.WorkSpecRecord;
import app.core.WorkSpecStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import constraints.ConstraintsChecker;
import com.lorvirio.donttouchmyphone.antithief.databinding.UnlockBinding;
import dispatch.IndexedRunnable;
import divkit.ReleasableLayout;
import futures.CancelledValue;
import futures.ResultFuture;
import invalidation.ObservedTables;
import invalidation.TableInvalidationTracker;
import jobs.PendingJob;
import com.airbnb.lottie.model.layer.CompositionLayer;
import params.DefaultParams;
import prefs.PrefsProvider;
import recreation.ActivitySupport;
import recreation.RecreateLifecycleCallbacks;
import recreation.RecreateReflection;
import scheduling.WorkScheduler;
import settings.AppPrefs;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.utils.Logger;
import tasks.DeferredTask;
import ui.dialogs.ActionCountDownTimer;
import util.BaseDivViewExtensions;
import work.constraint.ConstraintTrackingTags;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 each have their own case, and any other value runs
     * the same branch as 3.
     */
    public final int kind;
    /**
     * Must have the type that the chosen branch casts to, or run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Only the alarm branch assigns this. It stays null when no preferences can be loaded.
        Number number = null;
        switch (kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // Runs the pending runnable d at most once. It is cleared after it runs, so a
                // repeat run with no new runnable does nothing; if it throws, d stays set.
                k_2 pendingRunnable = (k_2) this.target;
                Runnable runnable = pendingRunnable.d;
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.d = null;
                    return;
                }
                return;
            case 2:
                n_2.a((n_2) this.target);
                return;
            case 3:
            default:
                // Releases every child view through the layout's release visitor and only then
                // removes them all, so each child is released while it is still attached.
                ReleasableLayout releasableLayout = (ReleasableLayout) this.target;
                int layoutFlags = ReleasableLayout.layoutFlags;
                Intrinsics.checkNotNullParameter(releasableLayout, "this$0");
                Iterator childIterator = com.bumptech.glide.d_2.W(releasableLayout).iterator();
                while (childIterator.hasNext()) {
                    View view = (View) childIterator.next();
                    BaseDivViewExtensions.releaseView(releasableLayout.getReleaseViewVisitor$div_release(), view);
                }
                releasableLayout.removeAllViews();
                return;
            case 4:
                Activity activity = (Activity) this.target;
                int supportFlags = ActivitySupport.flags;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // stays false when the reflective relaunch is unavailable or fails
                    boolean recreated = false;
                    // From Android P onward the platform recreate is used directly. Earlier
                    // versions try a reflective relaunch first.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        Class<?> threadClass = RecreateReflection.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> threadClass = RecreateReflection.activityThreadClass;
                        // On O and O_MR1 the activity is relaunched through the thread's relaunch
                        // method. Below O, recreate is called inside the same callback setup.
                        boolean relaunchViaThread = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                        Method relaunchMethod = RecreateReflection.relaunchMethod;
                        // The reflective path is skipped when O or O_MR1 lacks the relaunch
                        // method, or when neither stop-activity method was found. In that case
                        // recreated stays false and plain recreate runs.
                        if (!(relaunchViaThread && relaunchMethod == null)
                                && !(RecreateReflection.stopActivityMethodCompat == null && RecreateReflection.stopActivityMethod == null)) {
                            try {
                                Object token = RecreateReflection.tokenField.get(activity);
                                // A null token or a null main thread also leaves recreated false.
                                if (token != null) {
                                    Object activityThread = RecreateReflection.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                        // The callbacks are registered, and a runnable holding
                                        // them and the token is posted, before the relaunch
                                        // starts.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RecreateReflection.mainHandler;
                                        handler.post(new IndexedRunnable(callbacks, token, 1));
                                        try {
                                            if (relaunchViaThread) {
                                                relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so this follow-up runnable with
                                            // the application and the callbacks is queued even
                                            // when the relaunch throws.
                                            handler.post(new IndexedRunnable(application, callbacks, 2));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable unused) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 5:
                ArrayList transitioningViews = (ArrayList) this.target;
                Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                g1_2.a(4, transitioningViews);
                return;
            case 6:
                ((Fragment) this.target).startPostponedEnterTransition();
                return;
            case 7:
                s0_2 owner = (s0_2) this.target;
                s0_2 sharedOwner = s0_2.k;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Pause is checked before stop. When d and c are both 0, a single run dispatches
                // ON_PAUSE, sets e, then also dispatches ON_STOP and sets f. With d at 1, c at 0
                // and e false, nothing is dispatched.
                if (owner.d == 0) {
                    owner.e = true;
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.c == 0 && owner.e) {
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.f = true;
                    return;
                }
                return;
            case 8:
                TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) this.target;
                // Takes triggerLock and then the table tracker's lock inside it. It clears
                // initialized, then sets every trigger state to false and sets needsSync.
                synchronized (invalidationTracker.triggerLock) {
                    invalidationTracker.initialized = false;
                    ObservedTables observedTables = invalidationTracker.tableTracker;
                    synchronized (observedTables) {
                        Arrays.fill(observedTables.triggerStates, false);
                        observedTables.needsSync = true;
                    }
                }
                return;
            case 9:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // A cancelled future ends the run at once, and no result is set.
                if (constraintTrackingWorker.f.value instanceof CancelledValue) {
                    return;
                }
                String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Intrinsics.checkNotNullExpressionValue(androidx.work.Logger.get(), "get()");
                // A null or empty class name, or a factory that returns no worker, leads to the
                // Failure set at the end.
                boolean hasClassName = className != null && className.length() != 0;
                if (hasClassName) {
                    constraintTrackingWorker.g = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.c);
                }
                if (!hasClassName || constraintTrackingWorker.g == null) {
                    int missingDelegateTag = ConstraintTrackingTags.tagIndex;
                } else {
                    WorkScheduler workScheduler = WorkScheduler.getInstance(constraintTrackingWorker.getApplicationContext());
                    WorkSpecLookup workSpecLookup = workScheduler.database.workSpecs();
                    String uuid = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                    WorkSpecRecord workSpec = workSpecLookup.getById(uuid);
                    // If no work spec exists for this worker's id, control also falls through to
                    // the final Failure.
                    if (workSpec != null) {
                        WorkSpecStore workSpecStore = workScheduler.trackers;
                        Intrinsics.checkNotNullExpressionValue(workSpecStore, "workManagerImpl.trackers");
                        ConstraintsChecker constraintsChecker = new ConstraintsChecker(workSpecStore, constraintTrackingWorker);
                        // The checker gets only this worker's spec and is then asked about this
                        // worker's id.
                        constraintsChecker.setWorkSpecs((Iterable) CollectionsKt.listOf(workSpec));
                        String uuid2 = constraintTrackingWorker.getId().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid2, "id.toString()");
                        // Unmet constraints complete the future with Retry, and the delegate is
                        // never started.
                        if (!constraintsChecker.isSatisfied(uuid2)) {
                            int unmetTag = ConstraintTrackingTags.tagIndex;
                            ResultFuture future = constraintTrackingWorker.f;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            future.set(new androidx.work.ListenableWorker.Result.Retry());
                            return;
                        }
                        int startTag = ConstraintTrackingTags.tagIndex;
                        try {
                            androidx.work.ListenableWorker delegate = constraintTrackingWorker.g;
                            Intrinsics.checkNotNull(delegate);
                            ListenableFuture startWork = delegate.startWork();
                            Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                            // The delegate's future gets a UiDispatchRunnable of kind 12, run on
                            // the background executor. This path sets no result itself.
                            startWork.addListener(new androidx.appcompat.app.UiDispatchRunnable(12, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                            return;
                        } catch (Throwable unused2) {
                            int failedTag = ConstraintTrackingTags.tagIndex;
                            // If starting the delegate throws, the flag e, read under lock d,
                            // decides the result: Retry when it is set, otherwise Failure with
                            // empty data.
                            synchronized (constraintTrackingWorker.d) {
                                if (constraintTrackingWorker.e) {
                                    ResultFuture retryFuture = constraintTrackingWorker.f;
                                    Intrinsics.checkNotNullExpressionValue(retryFuture, "future");
                                    retryFuture.set(new androidx.work.ListenableWorker.Result.Retry());
                                } else {
                                    ResultFuture failedFuture = constraintTrackingWorker.f;
                                    Intrinsics.checkNotNullExpressionValue(failedFuture, "future");
                                    failedFuture.set(new androidx.work.ListenableWorker.Result.Failure(androidx.work.Data.EMPTY));
                                }
                            }
                            return;
                        }
                    }
                }
                ResultFuture failureFuture = constraintTrackingWorker.f;
                Intrinsics.checkNotNullExpressionValue(failureFuture, "future");
                int failureTag = ConstraintTrackingTags.tagIndex;
                failureFuture.set(new androidx.work.ListenableWorker.Result.Failure(androidx.work.Data.EMPTY));
                return;
            case 11:
                RemoteCoroutineWorker remoteCoroutineWorker = (RemoteCoroutineWorker) this.target;
                int workerFlags = RemoteCoroutineWorker.i;
                Intrinsics.checkNotNullParameter(remoteCoroutineWorker, "this$0");
                // Only a cancelled future h leads to cancelling g. Otherwise the run does nothing.
                if (remoteCoroutineWorker.h.value instanceof CancelledValue) {
                    remoteCoroutineWorker.g.cancel(null);
                    return;
                }
                return;
            case 12:
                HashMap cache = com.airbnb.lottie.o_2.a;
                // Closes the stream, and closeQuietly suppresses any exception thrown while
                // closing.
                Utils.closeQuietly((InputStream) this.target);
                return;
            case 13:
                y_2 lottieDrawable = (y_2) this.target;
                Semaphore semaphore = lottieDrawable.L;
                CompositionLayer layerGroup = lottieDrawable.r;
                // With no composition layer the update is skipped. Otherwise the semaphore is held
                // while the layer takes the animator's absolute animated value as its progress.
                if (layerGroup != null) {
                    try {
                        semaphore.acquire();
                        layerGroup.setProgress(lottieDrawable.d.getAnimatedValueAbsolute());
                    } catch (InterruptedException unused3) {
                        // interrupted while waiting; this update is skipped
                    } finally {
                        semaphore.release();
                    }
                    return;
                }
                return;
            case 14:
                d0_2 lottieTask = (d0_2) this.target;
                LottieResult lottieResult = lottieTask.d;
                // Nothing is delivered until a result is stored.
                if (lottieResult != null) {
                    Object value = lottieResult.getValue();
                    // A non-null value goes to each success listener in a. The list is copied
                    // under the task's lock, so a listener that adds or removes listeners during
                    // delivery does not disturb the loop.
                    if (value != null) {
                        synchronized (lottieTask) {
                            Iterator it = new ArrayList(lottieTask.a).iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    // A null value means failure. The exception goes to each listener in b, or is
                    // logged as a warning when b is empty.
                    Throwable error = lottieResult.getException();
                    synchronized (lottieTask) {
                        ArrayList failureListeners = new ArrayList(lottieTask.b);
                        if (failureListeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                            return;
                        }
                        Iterator it2 = failureListeners.iterator();
                        while (it2.hasNext()) {
                            ((LottieListener) it2.next()).onResult(error);
                        }
                        return;
                    }
                }
                return;
            case 15:
                DontTouchMyPhoneService dontTouchMyPhoneService = (DontTouchMyPhoneService) this.target;
                DefaultParams defaultParams = DontTouchMyPhoneService.Companion;
                Intrinsics.checkNotNullParameter(dontTouchMyPhoneService, "this$0");
                // Preferences are loaded lazily from the clap_setting file in mode 0 and cached in
                // AppPrefs for later runs.
                if (AppPrefs.preferences == null) {
                    BaseApplication baseApplication = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                if (sharedPreferences != null) {
                    // A missing alarm_duration entry gives 30000. A stored 10000 would start the
                    // timer with 10000.
                    number = Integer.valueOf(sharedPreferences.getInt("alarm_duration", 30000));
                }
                if (number != null) {
                    // The countdown gets the service, that duration and 1, and isDestroyed is
                    // cleared only after it starts. If no preferences could be loaded, no timer
                    // runs.
                    ActionCountDownTimer actionCountDownTimer = new ActionCountDownTimer(dontTouchMyPhoneService, number.intValue(), 1);
                    dontTouchMyPhoneService.getClass();
                    actionCountDownTimer.start();
                    dontTouchMyPhoneService.isDestroyed = false;
                    return;
                }
                return;
            case 16:
                UnLockActivity unLockActivity = (UnLockActivity) this.target;
                Intrinsics.checkNotNullParameter(unLockActivity, "this$0");
                // Skips the unlock animation once the activity is finishing, so the binding is not
                // touched then.
                if (unLockActivity.isFinishing()) {
                    return;
                }
                unLockActivity.getBinding().animationView.playAnimation();
                return;
            case 17:
                // This case, 18, 19 and 22 to 28 each pass the cast target to one static method
                // and return.
                com.applovin.exoplayer2.a.a_2.b0((com.applovin.exoplayer2.a.a_2) this.target);
                return;
            case 18:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) this.target);
                return;
            case 19:
                com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) this.target);
                return;
            case 20:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                workInitializer.getClass();
                // Gives d.b a DispatchCallback of kind 15 that wraps this initializer.
                workInitializer.d.b(new com.google.firebase.components.DispatchCallback(workInitializer, 15));
                return;
            case 21:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                Object lock = FirebaseInstallations.m;
                firebaseInstallations.b(false);
                return;
            case 22:
                com.monetization.ads.mediation.banner.e_2.b((com.monetization.ads.mediation.banner.d_2) this.target);
                return;
            case 23:
                com.vungle.ads.s_2.c((com.vungle.ads.internal.executor.l_2) this.target);
                return;
            case 24:
                com.vungle.ads.z_2.b((com.vungle.ads.z_2) this.target);
                return;
            case 25:
                com.vungle.ads.internal.load.i_2.a((com.vungle.ads.internal.load.i_2) this.target);
                return;
            case 26:
                DeferredTask.execute((DeferredTask) this.target);
                return;
            case 27:
                PendingJob.execute((PendingJob) this.target);
                return;
            case 28:
                com.vungle.ads.internal.util.i_2.b((com.vungle.ads.internal.util.i_2) this.target);
                return;
        }
    }
}
