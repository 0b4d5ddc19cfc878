// Stand-in for a library map held by a merged class (unidentified).
package collection;

public class IndexedMap extends java.util.LinkedHashMap<Object, Object> {
}
