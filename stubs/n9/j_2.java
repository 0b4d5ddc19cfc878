// Stand-in for a DivKit list item holding its div.
package n9;

public final class j_2 {
    public Object c;
}
