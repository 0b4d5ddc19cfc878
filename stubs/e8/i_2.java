// Stand-in for DivKit's error-collector key (data tag and its data).
package e8;

public final class i_2 {
    public Object a;
    public Object b;
}
