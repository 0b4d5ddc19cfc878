// Stands in for Lottie's Content: one part of a shape group, told which contents come before and after it.
package animation.shape;

import java.util.List;

public interface Content {
    void setContents(List contentsBefore, List contentsAfter);
}
