// Stand-in for DivKit's font weight enum (DivFontWeight).
package app.json.lookup;

public enum SizeType {
    LIGHT, MEDIUM, REGULAR, BOLD
}
