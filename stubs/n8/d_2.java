// Stand-in for DivKit's error collectors by data tag.
package n8;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private final Map<Object, j_2> collectors = new HashMap<>();

    public j_2 a(Object tag, Object data) {
        j_2 collector = collectors.get(tag);
        if (collector == null) {
            collector = new j_2();
            collectors.put(tag, collector);
        }
        return collector;
    }
}
