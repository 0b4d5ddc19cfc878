// Stand-in for DivKit's state layout: a view that knows its state path.
package l8;

public interface d0_2 {
    String getPath();
}
