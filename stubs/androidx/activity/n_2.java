// Stand-in for AndroidX activity FullyDrawnReporter (shrunk): its report-runnable body.
package androidx.activity;

public class n_2 {
    public static void a(n_2 reporter) {
    }
}
