// Stand-in for an obfuscated library's argument check (Kotlin's checkNotNull).
package support;

public final class Checks {
    private Checks() {
    }

    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
