// Stand-in for DivKit's image scale template value.
package divmodel;

public enum FontTemplate {
    FILL, NO_SCALE, FIT
}
