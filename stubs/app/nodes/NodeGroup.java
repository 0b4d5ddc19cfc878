// Stand-in for a library tree node with children.
package app.nodes;

import java.util.List;

public interface NodeGroup {
    List<Object> children();
}
