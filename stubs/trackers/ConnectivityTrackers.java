// Stand-in for WorkManager's NetworkStateTrackerKt file class (its log tag).
package trackers;

public final class ConnectivityTrackers {
    public static int value;
}
