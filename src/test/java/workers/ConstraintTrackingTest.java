/*
 * Runs WorkManager's constraint tracking through a subclass of the app's ConstraintTrackingWorker.
 * A one-time request for Delegate is enqueued with the given constraints, and parameters carrying
 * its id and Delegate's class name are built by hand. Then DispatchRunnable kind 10 runs on a
 * separate thread. The outcome lands in the worker's ResultFuture f, and the static started flag
 * shows whether Delegate ran. With NONE the delegate must start; requiring charging, which this
 * environment does not meet, must give Retry without starting it.
 */
package workers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.activity.DispatchRunnable;
import androidx.startup.InitializationProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import futures.ResultFuture;

/** WorkManager's constraint tracking (androidx.activity.DispatchRunnable kind 10) over the app's WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackingTest {
    /**
     * Static because the delegate is created by WorkManager's factory, not by the test; it is
     * reset before each run.
     */
    static boolean started;

    public static final class Delegate extends ListenableWorker {
        public Delegate(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableFuture<Result> startWork() {
            started = true;
            // Returns a future that is already completed with success.
            SettableFuture<Result> result = SettableFuture.create();
            result.set(Result.success());
            return result;
        }
    }

    static final class Tracking extends ConstraintTrackingWorker {
        Tracking(Context context, WorkerParameters params) {
            super(context, params);
            // f is replaced with a ResultFuture so the test can read the outcome from its value
            // field.
            f = new ResultFuture();
        }

        /**
         * Returns a future that is never set; the test drives the worker through DispatchRunnable
         * instead.
         */
        @Override
        public ListenableFuture<Result> startWork() {
            return SettableFuture.create();
        }
    }

    private static ResultFuture track(WorkManagerImpl workManager, Constraints constraints) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(Delegate.class)
                .setConstraints(constraints).setInitialDelay(1, TimeUnit.HOURS).build();
        // getResult().get() blocks until the enqueue completes, so the request exists before
        // tracking starts.
        workManager.enqueue(request).getResult().get();
        Data input = new Data.Builder()
                .putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", Delegate.class.getName()).build();
        // Run attempt 0 and generation 0. The executors and worker factory are taken from the
        // app's WorkManager configuration.
        WorkerParameters params = new WorkerParameters(request.getId(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, 0, workManager.getConfiguration().getExecutor(), workManager.getWorkTaskExecutor(),
                workManager.getConfiguration().getWorkerFactory(), null, null);
        Tracking worker = new Tracking(RuntimeEnvironment.getApplication(), params);
        // The worker runs the kind on its background executor, off the main thread.
        Thread run = new Thread(new DispatchRunnable(worker, 10));
        run.start();
        // join waits for kind 10 to return on its thread before f is read.
        run.join();
        return worker.f;
    }

    @Test
    public void delegateStartsOnlyWhenTheConstraintsAreMet() throws Exception {
        // Initialises androidx.startup so that WorkManagerImpl.getInstance has an instance to
        // return.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvirio.donttouchmyphone.antithief.androidx-startup");
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        started = false;
        // With no constraints, Delegate must start, and f's value is expected to be null when
        // track returns.
        assertNull(track(workManager, Constraints.NONE).value);
        assertTrue(started);

        started = false;
        Object charging = track(workManager, new Constraints.Builder().setRequiresCharging(true).build()).value;
        // Charging is required but not met, so f holds Retry and Delegate never starts.
        assertTrue(charging instanceof ListenableWorker.Result.Retry);
        assertFalse(started);
    }
}
