// Stand-in for kotlinx-coroutines-android's HandlerContext: its handler.
package dispatchers;

import android.os.Handler;

public final class MainHandlerDispatcher {
    public final Handler handler;

    public MainHandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
