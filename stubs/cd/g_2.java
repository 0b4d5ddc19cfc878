// Stand-in for a kotlinx.coroutines internal sentinel under its shrunk name.
package cd;

public final class g_2 {
    public static final Object l = new Object();
}
