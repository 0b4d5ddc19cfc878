// Stand-in for the crash reporter's log tag holder.
package analytics;

public final class Reporter {
    public static final String DEFAULT = "DontTouchMyPhone";

    private Reporter() {
    }
}
