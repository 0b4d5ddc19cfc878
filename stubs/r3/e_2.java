// Stand-in for an unidentified no-argument log hook of the app's base package.
package r3;

public final class e_2 {
    public static final e_2 f = new e_2();

    public void h() {
    }
}
