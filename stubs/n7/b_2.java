// Stand-in for DivKit's expression runtime: dependent names, cached results and observers by name.
package n7;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<Object, Object> e = new HashMap<>();
    public final Map<Object, Object> f = new HashMap<>();
    public final Map<Object, Object> g = new HashMap<>();
}
