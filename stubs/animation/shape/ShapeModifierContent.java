// Stands in for Lottie's ShapeModifierContent: a content that changes the shapes after it.
package animation.shape;

public interface ShapeModifierContent extends Content {
}
