// Stand-in for shrinker-merged runtime exceptions (kotlinx.coroutines' undelivered-element exception among them).
package androidx.fragment.app;

public class y_2 extends RuntimeException {
    public final int a;

    public y_2(int kind) {
        this.a = kind;
    }

    public y_2(String message, Throwable cause) {
        super(message, cause);
        this.a = 0;
    }
}
