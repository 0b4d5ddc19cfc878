// Stand-in for androidx.core CancellationSignal.OnCancelListener (obfuscated name) (not rebuilt; only the members a_2 calls).
package m0;

public interface d_2 {
    void b();
}
