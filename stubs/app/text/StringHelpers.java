// Stand-in for a shrunk null check on a naming strategy (kotlinx.serialization).
package app.text;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static void inspect(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
