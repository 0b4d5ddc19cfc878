// Stand-in for RxJava's SingleObserver (obfuscated name) (not rebuilt; only the members DispatchCallback calls).
package rb;

public interface g_2 {
    void onSuccess(Object value);
}
