// Stand-in for DivKit's image load target.
package divview;

public interface LoadTargetView {
}
