// Stand-in for androidx.concurrent's SafeFuture over its resolvable delegate.
package futures;

public final class CompleterFuture {
    public final ResolvableFutureBase delegate = new ResolvableFutureBase();
}
