// Stand-in for RxJava's SingleObserver (obfuscated name) (not rebuilt; only the members a_2 calls).
package rb;

public interface g_2 {
    void onSuccess(Object value);
}
