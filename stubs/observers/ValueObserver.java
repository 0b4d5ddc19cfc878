// Stand-in for DivKit's variable observer.
package observers;

public interface ValueObserver {
    void onChanged(Object value);
}
