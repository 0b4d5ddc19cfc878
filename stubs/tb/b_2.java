// Stand-in for RxJava's Disposable (obfuscated name) (not rebuilt; only the members a_2 calls).
package tb;

public interface b_2 {
    void dispose();
}
