// Stand-in for AndroidX core's accessibility delegate registry used by its tag properties.
package accessibility;

import java.util.WeakHashMap;

public final class ViewAccessibility {
    public static final WeakHashMap<Object, Object> delegates = new WeakHashMap<>();

    private ViewAccessibility() {
    }
}
