package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

import prefs.AppPrefs;
import prefs.PrefsProvider;

/** Screen helpers: the toolbar and the app language. */
public final class CommonUtils {
    /** The key of the language in the "config" preferences, as BaseApplication reads it. */
    public static final String LANGUAGE_KEY = "com/lorvirio/donttouchmyphone/antithief/language";

    private CommonUtils() {
    }

    /** Makes the toolbar the screen's action bar, with the up arrow. */
    public static void attachToolbar(Toolbar toolbar, AppCompatActivity activity) {
        // A toolbar that has a title keeps the one the screen sets later; AppCompat puts the
        // activity label over an untitled one.
        if (toolbar.getTitle() == null) {
            toolbar.setTitle(activity.getTitle());
        }
        // AppCompat throws IllegalStateException here if the window theme already supplies an
        // action bar.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /** Saves the language code and applies it to the process and the context's resources. */
    @SuppressWarnings("deprecation")
    public static void setAppLocale(Context context, String code) {
        // The "config" preferences are opened lazily (mode 0 is MODE_PRIVATE), so this works
        // before anything else has opened them.
        if (AppPrefs.preferences == null) {
            AppPrefs.preferences = PrefsProvider.getSharedPreferences("config", 0);
        }
        SharedPreferences preferences = AppPrefs.preferences;
        // apply() writes to disk in the background, but the value is in memory at once, so a read
        // right after sees it.
        preferences.edit().putString(LANGUAGE_KEY, code).apply();
        // The whole code is taken as the language, and no region part is split off.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // This turns layout right-to-left for languages such as Arabic.
        configuration.setLayoutDirection(locale);
        // Only this context's resources change. Screens already created keep their old text until
        // they are recreated.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
