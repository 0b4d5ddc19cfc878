package channels;

import shared.AppPrefs;

public final class ReceiveContinuation extends kc.c_2 {
    public int label;
    public qc.a_2 block;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Resuming stores the result and sets the label's sign bit, then re-enters awaitBlock with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return AppPrefs.awaitBlock(null, null, this);
    }

    protected ReceiveContinuation() {
        super(null);
    }
}
