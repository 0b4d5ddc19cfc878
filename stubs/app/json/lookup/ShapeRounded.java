// Stand-in for DivKit's rounded-rectangle indicator shape.
package app.json.lookup;

import model.GradientTemplate;

public final class ShapeRounded extends ShapeBase {
    public final GradientTemplate value;

    public ShapeRounded(GradientTemplate value) {
        this.value = value;
    }
}
