// Stand-in for DivKit's indicator shape base.
package app.json.lookup;

public abstract class ShapeBase {
}
