// Stand-in for DivKit's default item placement.
package indicator;

public final class DefaultPlacement extends ItemPlacement {
    public DefaultPlacement(float spaceBetweenCenters) {
        super(spaceBetweenCenters);
    }
}
