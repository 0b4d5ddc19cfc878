// Stand-in for the ad/billing library's coroutine that stores an updated consent status.
package status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DividerTemplate implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Status status;
    public final StatusManager manager;

    public DividerTemplate(Status status, StatusManager manager, Continuation<? super Unit> completion) {
        this.status = status;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        manager.update(status);
        return Unit.INSTANCE;
    }
}
