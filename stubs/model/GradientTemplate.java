// Stand-in for DivKit's rounded-rectangle shape: size, corner radius, colour and stroke.
package model;

import app.json.lookup.FixedLength;
import app.json.lookup.SizeSet;

public final class GradientTemplate {
    public final FixedLength itemWidth;
    public final FixedLength itemHeight;
    public final FixedLength cornerRadius;
    public final expr.Expr backgroundColor;
    public final SizeSet stroke;

    public GradientTemplate(FixedLength itemWidth, FixedLength itemHeight, FixedLength cornerRadius, expr.Expr backgroundColor,
            SizeSet stroke) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.stroke = stroke;
    }
}
