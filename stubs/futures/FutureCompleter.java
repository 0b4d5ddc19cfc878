// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
package futures;

public final class FutureCompleter {
    public boolean settled;
    public Object tag;
    public CompleterFuture future;
    public Object cancellation;
}
