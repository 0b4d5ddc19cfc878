// Stand-in for AndroidX activity ComponentActivity.ReportFullyDrawnExecutorImpl (shrunk): the pending runnable.
package androidx.activity;

public class k_2 {
    public Runnable d;
}
