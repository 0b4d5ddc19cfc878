/*
 * Pairs a ContextWrapper with an integer callback type for use as a ContextCallback; both stay
 * fixed after construction.
 */
package task;

import android.content.ContextWrapper;

import callback.ContextCallback;

public final class ContextHolder implements ContextCallback {
    public final int callbackType;
    public final ContextWrapper wrapper;

    public ContextHolder(ContextWrapper wrapper, int callbackType) {
        this.callbackType = callbackType;
        this.wrapper = wrapper;
    }
}
