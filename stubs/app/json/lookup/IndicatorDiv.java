// Stand-in for DivKit's pager indicator div: shapes, sizes, colours, animation and placement.
package app.json.lookup;

import model.GradientTemplate;

public final class IndicatorDiv {
    public GradientTemplate activeShape;
    public GradientTemplate inactiveShape;
    public GradientTemplate inactiveMinimumShape;
    public expr.Expr activeItemSize;
    public expr.Expr minimumItemSize;
    public expr.Expr activeItemColor;
    public expr.Expr inactiveItemColor;
    public expr.Expr animation;
    public ShapeBase shape;
    public ShapeTemplate itemsPlacement;
    public FixedLength spaceBetweenCenters;
}
