// Stand-in for a library's refreshable widget.
package widget;

public interface Refreshable {
    void refresh();
}
