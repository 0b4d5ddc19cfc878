// Stand-in name for androidx.collection.SimpleArrayMap, as the merged code names it.
package collection;

import androidx.collection.SimpleArrayMap;

public final class SimpleMap extends SimpleArrayMap<Object, Object> {
}
