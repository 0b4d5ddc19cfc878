// Stand-in for AndroidX preference's click listener under its shrunk name.
package androidx.preference;

public interface n_2 {
    boolean d(Preference preference);
}
