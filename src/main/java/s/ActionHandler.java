package s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back-press actions of the detection screens, which stay open on back: each one does nothing. */
public final class ActionHandler implements Function0<Unit> {
    public static final ActionHandler NONE = new ActionHandler();
    public static final ActionHandler SCREEN_START = new ActionHandler();
    public static final ActionHandler SCREEN_EXIT = new ActionHandler();
    public static final ActionHandler pauseAction = new ActionHandler();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
