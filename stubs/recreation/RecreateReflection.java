// Stand-in for AndroidX core ActivityRecreator (package-private in the served core): its reflected members.
package recreation;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateReflection {
    public static Class<?> activityThreadClass;
    public static Method relaunchMethod;
    public static Method stopActivityMethodCompat;
    public static Method stopActivityMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static Handler mainHandler;
}
