// Stand-in for AndroidX core ActivityCompat (shrunk static).
package recreation;

public final class ActivitySupport {
    public static int flags;
}
