// Stand-in for a per-launch result listener of an activity-result helper.
package launcher;

public interface ResultListener {
    void onResult(Object result);
}
