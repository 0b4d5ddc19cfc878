// Stand-in for WorkManager SettableFuture (AbstractFuture, shrunk): its value slot.
package futures;

public class ResultFuture {
    public volatile Object value;

    public boolean set(Object result) {
        // This always overwrites and returns true, while SettableFuture refuses once done.
        value = result;
        return true;
    }
}
