// Stand-in for AndroidX fragment's SpecialEffectsController.Operation (obfuscated name) (not rebuilt; only the members DispatchCallback calls).
package androidx.fragment.app;

public class x1_2 {
    public void a() {
    }
}
