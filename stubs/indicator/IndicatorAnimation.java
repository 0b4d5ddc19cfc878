// Stand-in for DivKit's indicator animation.
package indicator;

public enum IndicatorAnimation {
    SCALE, WORM, SLIDER
}
