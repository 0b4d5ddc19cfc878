/*
 * Holds two constant int arrays as public static fields; nothing in this class reads or changes
 * them.
 */
package app.attrs;

public abstract class StyleableAttrs {
    public static final int[] themeAttrs = new int[]{2130969257, 2130969776};
    public static final int[] layoutAttrs = new int[]{
        16842931,
        2130969279,
        2130969280,
        2130969281,
        2130969330,
        2130969340,
        2130969341
    };
}
