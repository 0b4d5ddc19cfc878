/*
 * Stores a fixed block of channel cells in one AtomicReferenceArray, with each cell's element and
 * state slots interleaved. casWaiter changes state slots by compare-and-set, setWaiter overwrites
 * them, and element slots are written with lazySet. When a waiter in a cell is interrupted, g
 * swaps its state to an interrupted marker and clears the element. For the send side, g also
 * passes the dropped element to the channel's undelivered-element handler and reports any handler
 * exception through handleCoroutineException. For a receive-side interruption, cleanAndAdvance
 * gives the channel the cell's global index before calling h().
 */
package channels;

import ad.a2_2;


import fd.w_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * Each cell uses two slots: the element at {@code i * 2} and its state at {@code i * 2 + 1}.
 */
public final class ChannelSegment extends w_2 {
    /**
     * Every use goes through Intrinsics.checkNotNull, which throws if the field is null at that
     * point.
     */
    public final BufferedChannel channel;
    public final AtomicReferenceArray state;

    public ChannelSegment(long id, ChannelSegment previous, BufferedChannel channel, int i) {
        super(id, previous, i);
        this.channel = channel;
        // For example, cell 3 uses slot 6 for its element and slot 7 for its state.
        this.state = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    /**
     * Succeeds only on an identity match with expected, and returns false as soon as the slot is
     * seen holding any other value.
     */
    public final boolean casWaiter(int i, Object expected, Object update) {
        AtomicReferenceArray state = this.state;
        boolean swapped = true;
        int slot = i * 2 + 1;
        // Retry while the slot still holds the expected value.
        while (!state.compareAndSet(slot, expected, update)) {
            if (state.get(slot) != expected) {
                swapped = false;
                break;
            }
        }
        return swapped;
    }

    public final void cleanAndAdvance(int i, boolean notifyChannel) {
        if (notifyChannel) {
            BufferedChannel bufferedChannel = this.channel;
            Intrinsics.checkNotNull(bufferedChannel);
            long index = i;
            // Turns the local index into a global one: with a SEGMENT_SIZE of 32, e of 2 and i of
            // 5, the channel receives 69.
            bufferedChannel.onCellCleaned(index + (e * ChannelConstants.SEGMENT_SIZE));
        }
        h();
    }

    /**
     * Reads before clearing, so the caller gets the old element; the clear is a lazySet rather
     * than a full volatile write.
     */
    public final Object getAndClear(int i) {
        Object element = this.state.get(i * 2);
        setElementLazily(i, null);
        return element;
    }

    @Override
    public final int f() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    public final Object getState(int i) {
        return this.state.get(i * 2 + 1);
    }

    @Override
    public final void g(int i, CoroutineContext context) {
        // An index of SEGMENT_SIZE or more marks the send side of the cell.
        boolean isSend = i >= f();
        // Maps a send-side index back to its cell: with a SEGMENT_SIZE of 32, i = 35 gives cell 3
        // on the send side and i = 3 gives cell 3 on the receive side.
        int index = i - (isSend ? f() : 0);
        // Read once, before any branch clears the slot, so the value can still be passed to the
        // undelivered-element handler.
        Object element = this.state.get(index * 2);
        // Loops again only when the waiter CAS fails, or while the state is RESUMING_BY_BUFFER or
        // RESUMING_BY_RECEIVER; every other branch returns or throws.
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof a2_2;
            BufferedChannel bufferedChannel = this.channel;
            if (isWaiter || (state instanceof Waiter)) {
                // The marker records which side was interrupted; if the CAS fails, the next pass
                // rereads the state.
                if (casWaiter(index, state, isSend ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RECEIVE)) {
                    setElementLazily(index, null);
                    // Only a receive-side interruption notifies the channel; both sides still
                    // reach h().
                    cleanAndAdvance(index, !isSend);
                    if (isSend) {
                        Intrinsics.checkNotNull(bufferedChannel);
                        Function1 onUndelivered = bufferedChannel.undeliveredElementHandler;
                        if (onUndelivered != null) {
                            // An exception thrown by the handler is caught and reported to the
                            // given context, so g itself never throws it.
                            UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered, element, null);
                            if (exception != null) {
                                CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (state == ChannelConstants.INTERRUPTED_SEND || state == ChannelConstants.INTERRUPTED_RECEIVE) {
                setElementLazily(index, null);
                if (isSend) {
                    Intrinsics.checkNotNull(bufferedChannel);
                    Function1 onUndelivered2 = bufferedChannel.undeliveredElementHandler;
                    if (onUndelivered2 != null) {
                        UndeliveredElementException exception2 = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered2, element, null);
                        if (exception2 != null) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(context, exception2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            } else if (state != ChannelConstants.RESUMING_BY_BUFFER && state != ChannelConstants.RESUMING_BY_RECEIVER) {
                // DONE_RECEIVING, BUFFERED and CHANNEL_CLOSED return with nothing to do; any other
                // state is an IllegalStateException.
                if (state != ChannelConstants.DONE_RECEIVING && state != ChannelConstants.BUFFERED) {
                    if (state == ChannelConstants.CHANNEL_CLOSED) {
                        return;
                    }
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
                return;
            }
        }
    }

    /**
     * An ordered write without a full volatile fence, unlike the set that setWaiter uses.
     */
    public final void setElementLazily(int i, Object element) {
        this.state.lazySet(i * 2, element);
    }

    /**
     * An unconditional volatile write that replaces any current state without a compare-and-set.
     */
    public final void setWaiter(int i, n5.b_2 value) {
        this.state.set(i * 2 + 1, value);
    }
}
