// Stand-in for DivKit's indicator items placement base.
package app.json.lookup;

public abstract class ShapeTemplate {
}
