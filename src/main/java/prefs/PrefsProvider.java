package prefs;

import android.content.SharedPreferences;

import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;

import java.util.Arrays;
import java.util.Locale;

/** Static helpers shared by the screens: the app's preference files and message formatting. */
public final class PrefsProvider {
    private PrefsProvider() {
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        // Needs BaseApplication.instance to be set, so it cannot be used before the application is
        // created.
        return BaseApplication.instance.getSharedPreferences(name, mode);
    }

    /** Formats the first {@code count} arguments with {@code format}; {@code message} names the call. */
    public static String format(Object[] args, int count, Locale locale, String format, String message) {
        // Only the first count arguments are used. With args {1, 2, 3} and count 2, only 1 and 2
        // are formatted, and a count above the length pads with nulls.
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        // message is only the text of the exception thrown if the result were null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }
}
