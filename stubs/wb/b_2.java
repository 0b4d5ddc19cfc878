// Stand-in for RxJava's DisposableHelper (obfuscated name) (not rebuilt; only the members DispatchCallback calls).
package wb;

public enum b_2 implements tb.b_2 {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
