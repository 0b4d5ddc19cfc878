// Stand-in for DivKit's image scale value.
package app.json.lookup;

public enum wk {
    FILL, NO_SCALE, FIT
}
