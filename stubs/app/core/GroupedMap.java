// Stand-in for Glide's GroupedLinkedMap: values grouped by key, the least recently used group evicted first.
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupedMap {
    private final LinkedHashMap<Object, ArrayList<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public void put(Object key, Object value) {
        // This lookup marks the group most recently used. Glide's put keeps an existing group's
        // place and adds a new group as least recently used.
        ArrayList<Object> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(value);
    }

    public Object get(Object key) {
        ArrayList<Object> group = groups.get(key);
        return group == null || group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    public Object removeLast() {
        Iterator<Map.Entry<Object, ArrayList<Object>>> entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            ArrayList<Object> group = entries.next().getValue();
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
            entries.remove();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, ArrayList<Object>> entry : groups.entrySet()) {
            text.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return text.append(" )").toString();
    }
}
