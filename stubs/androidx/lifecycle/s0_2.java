// Stand-in for AndroidX lifecycle-process ProcessLifecycleOwner (shrunk fields; not served).
package androidx.lifecycle;

public class s0_2 {
    public static s0_2 k;
    public int c;
    public int d;
    public boolean e;
    public boolean f;
    public LifecycleRegistry h;
}
