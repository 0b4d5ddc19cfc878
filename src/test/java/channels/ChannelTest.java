/*
 * Tests the buffered channel's segments and the coroutine that wraps a channel. Each test gets a
 * new BufferedChannel with capacity 4. Its undelivered-element callback collects dropped elements,
 * and its onCellCleaned override records absolute cell indexes, so tests can assert on both lists.
 * Segment tests set cell states by hand and read them back. Coroutine tests pass values both ways
 * and check how completion, cancellation and failure reach the channel or the exception handler.
 */
package channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import ad.j_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import org.junit.Test;

public class ChannelTest {
    private final List<Object> undelivered = new ArrayList<>();
    private final List<Long> cleanedCells = new ArrayList<>();
    /**
     * The lambda gets each element the channel drops undelivered, and it must return Unit to fit
     * the Kotlin function type.
     */
    private final BufferedChannel channel = new BufferedChannel(4, element -> {
        undelivered.add(element);
        return Unit.INSTANCE;
    }) {
        @Override
        public void onCellCleaned(long globalIndex) {
            cleanedCells.add(globalIndex);
        }
    };

    @Test
    public void segmentCellsStoreReadAndMarkInterruptedWaiters() {
        // A segment with id 2 and no previous segment.
        ChannelSegment segment = new ChannelSegment(2, null, channel, 0);
        segment.setElementLazily(3, "stored");
        segment.setWaiter(3, ChannelConstants.BUFFERED);
        assertSame(ChannelConstants.BUFFERED, segment.getState(3));
        // getAndClear returns the stored element once and clears it, so the second read gives
        // null.
        assertEquals("stored", segment.getAndClear(3));
        assertNull(segment.getAndClear(3));

        // A waiting receiver is cancelled: its cell is marked and the channel told its absolute index.
        Waiter receiver = new Waiter(new DelegatingWaiter(new j_2()));
        // casWaiter installs the waiter only while the cell state is still null, so the second
        // attempt fails.
        assertTrue(segment.casWaiter(1, null, receiver));
        assertFalse(segment.casWaiter(1, null, receiver));
        segment.g(1, EmptyCoroutineContext.INSTANCE);
        assertSame(ChannelConstants.INTERRUPTED_RECEIVE, segment.getState(1));
        // The recorded index is absolute: segment id 2 times SEGMENT_SIZE, plus cell 1.
        assertEquals(List.of(2L * ChannelConstants.SEGMENT_SIZE + 1), cleanedCells);

        // A waiting sender is cancelled: its element goes to the undelivered-element handler.
        segment.setElementLazily(4, "unsent");
        segment.casWaiter(4, null, receiver);
        // The index passed here is SEGMENT_SIZE + 4, for cell 4. Afterwards the cell is marked as
        // an interrupted send, its element has gone to the undelivered callback, and the cell is
        // empty.
        segment.g(ChannelConstants.SEGMENT_SIZE + 4, EmptyCoroutineContext.INSTANCE);
        assertSame(ChannelConstants.INTERRUPTED_SEND, segment.getState(4));
        assertEquals(List.of("unsent"), undelivered);
        assertNull(segment.getAndClear(4));
    }

    @Test
    public void segmentRefusesAnUnknownCellState() {
        ChannelSegment segment = new ChannelSegment(0, null, channel, 0);
        segment.setWaiter(0, new n5.b_2("ODD"));
        try {
            // A cell state the segment does not recognise must end in IllegalStateException with
            // exactly this message.
            segment.g(0, EmptyCoroutineContext.INSTANCE);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("unexpected state: <ODD>", expected.getMessage());
        }
    }

    @Test
    public void coroutineForwardsToItsChannelAndClosesItOnCompletion() {
        ChannelCoroutine coroutine = new ChannelCoroutine(EmptyCoroutineContext.INSTANCE, channel);
        // offer and poll on the coroutine act on its channel, in both directions.
        coroutine.offer("a");
        assertEquals("a", channel.poll());
        channel.offer("b");
        assertEquals("b", coroutine.poll());

        // From Java, a successful Result is passed as the bare value, so Unit completes the
        // coroutine normally.
        coroutine.resumeWith(Unit.INSTANCE);
        assertFalse(coroutine.isActive());
        // Completion already closed the channel, so a second close returns false.
        assertFalse(channel.close(null));
        try {
            // A select on the closed channel throws instead of suspending; Recorder only serves as
            // the continuation to pass.
            coroutine.select(new Recorder(EmptyCoroutineContext.INSTANCE));
            fail();
        } catch (ChannelClosedException expected) {
            assertEquals("Channel was closed", expected.getMessage());
        }
    }

    @Test
    public void cancellingTheCoroutineCancelsItsChannel() {
        ChannelCoroutine coroutine = new ChannelCoroutine(EmptyCoroutineContext.INSTANCE, channel);
        channel.offer("dropped");
        // Cancelling the coroutine cancels its channel: the buffered element goes to the
        // undelivered callback, and the channel is left empty.
        coroutine.cancel(null);
        assertFalse(coroutine.isActive());
        assertEquals(List.of("dropped"), undelivered);
        assertNull(channel.poll());
    }

    @Test
    public void aFailureTheChannelCannotTakeGoesToTheExceptionHandler() {
        List<Throwable> reported = new ArrayList<>();
        CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, error) -> {
            reported.add(error);
            return Unit.INSTANCE;
        });
        IllegalStateException failure = new IllegalStateException("producer failed");
        ChannelCoroutine open = new ChannelCoroutine(context, channel);
        // The channel is still open, so it takes the failure when it closes, and the handler is
        // not called.
        open.resumeWith(ResultKt.createFailure(failure));
        assertTrue(reported.isEmpty());

        ChannelCoroutine late = new ChannelCoroutine(context, channel);
        // This coroutine shares the channel the first one already closed. The channel cannot take
        // the failure, so the context's handler reports it.
        late.resumeWith(ResultKt.createFailure(failure));
        assertEquals(List.of(failure), reported);
    }

    /**
     * A continuation that ignores whatever result it is given.
     */
    private static final class Recorder implements Continuation<Object> {
        private final CoroutineContext context;

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
        }
    }
}
