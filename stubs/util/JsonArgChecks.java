// Stands in for a shrunk static helper holder of the zoom library: the linear step between two values.
package util;

public final class JsonArgChecks {
    private JsonArgChecks() {
    }

    /** (to - from) * fraction + base: with base = from, the value a fraction of the way from one to the other. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
