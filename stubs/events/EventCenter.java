// Stand-in for the ad library's back-press interstitial hook: no ad, so it is never active.
package events;

public final class EventCenter {
    public static final EventCenter handler = new EventCenter();

    private EventCenter() {
    }

    public static boolean isActive() {
        return false;
    }

    /** Would show the interstitial on leaving a screen: the stand-in shows none. */
    public void handle() {
    }
}
