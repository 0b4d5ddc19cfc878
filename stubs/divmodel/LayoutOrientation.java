// Stand-in for DivKit's container orientation.
package divmodel;

public enum LayoutOrientation {
    HORIZONTAL, VERTICAL, OVERLAP
}
