/*
 * Runs a background task's doInBackground with stored arguments as a coroutine body and returns
 * its result without suspending. RunWithContextCoroutine passes it to async, so that result
 * becomes the value of the task's deferred.
 */
package task;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeWithArgsCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final BackgroundTask detector;
    public final Object[] args;

    public InvokeWithArgsCoroutine(BackgroundTask detector, Object[] args, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
        this.args = args;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new InvokeWithArgsCoroutine(this.detector, this.args, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the continuation and returns whatever its invokeSuspend
        // returns.
        return ((InvokeWithArgsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineStats = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String tag = detector.tag;
        detector.getStatus();
        // Arrays.copyOf hands doInBackground its own array, so changes to it leave args untouched.
        // A null args array throws here before the task runs.
        return detector.doInBackground(Arrays.copyOf(this.args, this.args.length));
    }
}
