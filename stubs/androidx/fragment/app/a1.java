// Stand-in for AndroidX fragment's FragmentResultListener (obfuscated name) (not rebuilt; only the members a_2 calls).
package androidx.fragment.app;

import android.os.Bundle;

public interface a1 {
    void f(Bundle result, String requestKey);
}
