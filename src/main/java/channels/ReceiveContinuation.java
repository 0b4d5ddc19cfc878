/*
 * Holds continuation state for a suspended ProduceKt.awaitClose call. On resume it stores the
 * result, sets the label's sign bit, and calls awaitClose again with itself.
 */
package channels;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;

public final class ReceiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Function0 block;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProduceKt.awaitClose(null, null, this);
    }

    protected ReceiveContinuation() {
        super(null);
    }
}
