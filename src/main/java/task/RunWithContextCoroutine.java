/*
 * Starts a background task as a coroutine body. It calls the task's onPreExecute in the current
 * coroutine, then launches doInBackground with async on the given dispatcher and stores the handle
 * on the task. The scope arrives through create, which keeps it in source1 for invokeSuspend.
 * Invoke always goes through create, so each run gets its own instance with that scope set.
 */
package task;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class RunWithContextCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so an instance run without create has no scope to start the work in.
     */
    public Object source1;
    public final BackgroundTask detector;
    public final CoroutineDispatcher source;
    public final Object[] args;

    public RunWithContextCoroutine(BackgroundTask detector,
                                   CoroutineDispatcher source,
                                   Object[] args,
                                   Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
        this.source = source;
        this.args = args;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        RunWithContextCoroutine coroutine = new RunWithContextCoroutine(this.detector,
                this.source,
                this.args,
                continuation);
        coroutine.source1 = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunWithContextCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineStats = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.source1;
        String tag = detector.tag;
        detector.getStatus();
        // onPreExecute finishes before async is called, so pre-execution work always completes
        // before doInBackground can start on the dispatcher.
        detector.onPreExecute();
        detector.getStatus();
        InvokeWithArgsCoroutine invokeCoroutine =
                new InvokeWithArgsCoroutine(detector, args, null);
        // The started work is stored as the task's deferred result, which finish() awaits; nothing
        // here waits for it, so this returns as soon as the work is started.
        detector.deferred = BuildersKt.async(scope, source, CoroutineStart.DEFAULT, invokeCoroutine);
        return Unit.INSTANCE;
    }
}
