// Stand-in for DivKit's log id of a div data.
package e8;

public final class k_2 {
    public Object a;
}
