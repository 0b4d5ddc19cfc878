// Stand-in for a shrunk null check.
package checks;

public final class ElementChecks {
    private ElementChecks() {
    }

    public static void verify(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
