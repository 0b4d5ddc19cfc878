// Stand-in for a shrinker-merged holder of static helpers: coroutine exception handling and DivKit error logging.
package support;

import action.ActionHandler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ErrorHandling {
    private ErrorHandling() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static void logError(ActionHandler owner, Throwable error) {
        android.util.Log.e("DivKit", error.getMessage(), error);
    }
}
