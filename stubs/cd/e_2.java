// Stand-in for a kotlinx.coroutines internal under its shrunk name (a handler slot).
package cd;

public final class e_2 {
    public Object d;
}
