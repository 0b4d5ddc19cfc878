// Stand-in for DivKit's data tag.
package h7;

public final class a_2 {
    public Object a;
}
