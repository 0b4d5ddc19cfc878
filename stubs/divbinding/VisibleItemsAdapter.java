// Stand-in for DivKit's visibility-aware list adapter.
package divbinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisibleItemsAdapter {
    public final Map<Object, Object> itemVisibility = new HashMap<>();
    public final List<Object> visibleItems = new ArrayList<>();

    public void onItemInserted(int position) {
    }

    public void onItemRemoved(int position) {
    }
}
