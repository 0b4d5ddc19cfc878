// Stand-in for DivKit's indicator animation enum.
package app.json.lookup;

public enum AnimationType {
    SCALE, WORM, SLIDER
}
