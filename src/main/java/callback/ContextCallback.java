package callback;

/** Marker of the callbacks that hold a context (task.ContextHolder); it declares no calls. */
public interface ContextCallback {
}
