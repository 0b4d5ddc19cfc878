// Stands in for OkHttp's ConscryptPlatform companion: whether Conscrypt can serve TLS sockets here.
package platform;

import org.conscrypt.Conscrypt;

public final class ConscryptAvailability {
    /** Set once this class is loaded; reading it loads the class. */
    public static final boolean loaded = true;

    private ConscryptAvailability() {
    }

    /** True when the Conscrypt classes are present and its native library loads on this machine. */
    public static boolean isAvailable() {
        try {
            // Skips OkHttp's minimum Conscrypt version check.
            return Conscrypt.isAvailable();
        } catch (Throwable e) {
            return false;
        }
    }
}
