// Stand-in for DivKit's visibility value.
package divmodel;

public enum BorderTemplate {
    VISIBLE, INVISIBLE, GONE
}
