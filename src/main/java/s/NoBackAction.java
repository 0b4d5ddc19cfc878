package s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back-press actions of the detection screens, which stay open on back: each one does nothing. */
public final class NoBackAction implements Function0<Unit> {
    /**
     * Four distinct objects with the same behaviour; only identity tells them apart.
     */
    public static final NoBackAction NONE = new NoBackAction();
    public static final NoBackAction SCREEN_START = new NoBackAction();
    public static final NoBackAction SCREEN_EXIT = new NoBackAction();
    public static final NoBackAction pauseAction = new NoBackAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
