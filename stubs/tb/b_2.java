// Stand-in for RxJava's Disposable (obfuscated name) (not rebuilt; only the members DispatchCallback calls).
package tb;

public interface b_2 {
    void dispose();
}
