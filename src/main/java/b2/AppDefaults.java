/*
 * Static helpers that give the application instance as a context and build fresh lists of the
 * languages and the bundled alarm sounds. Each call makes new lists and items, so callers may
 * change what they get without affecting later calls. Alarm names are read through getContext, so
 * BaseApplication.instance must be set before getDefaultAlarms runs.
 */
package b2;

import android.content.Context;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;

import java.util.ArrayList;

import app.parcel.LanguageItem;

/** App-wide defaults: the application context, the languages and the default alarm sounds. */
public final class AppDefaults {
    /**
     * Private, so the class is used only through its static methods.
     */
    private AppDefaults() {
    }

    public static Context getContext() {
        return BaseApplication.instance;
    }

    /** The languages the app offers besides English (callers put English first), none chosen. */
    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> languages = new ArrayList<>();
        languages.add(new LanguageItem("العربية", "ar", R.drawable.ic_flag_arabic, false));
        languages.add(new LanguageItem("Español", "es", R.drawable.ic_flag_spanish, false));
        languages.add(new LanguageItem("Français", "fr", R.drawable.ic_flag_french, false));
        languages.add(new LanguageItem("Deutsch", "de", R.drawable.ic_flag_german, false));
        languages.add(new LanguageItem("Português", "pt", R.drawable.ic_flag_portuguese, false));
        languages.add(new LanguageItem("हिन्दी", "hi", R.drawable.ic_flag_hindi, false));
        languages.add(new LanguageItem("Tiếng Việt", "vi", R.drawable.ic_flag_vietnamese, false));
        return languages;
    }

    /** The app's own alarm sounds, "Police whistle" (the default selection) first. */
    public static ArrayList<Alarm> getDefaultAlarms() {
        // Each row holds a name string, an icon drawable and a raw sound, read back below by index
        // 0, 1 and 2; every row must keep that order.
        int[][] sounds = {
                {R.string.string_alarm_police_whistle, R.drawable.ic_alarm_police, R.raw.alarm_police_whistle},
                {R.string.string_alarm_siren, R.drawable.ic_alarm_siren, R.raw.alarm_siren},
                {R.string.string_alarm_clock, R.drawable.ic_alarm_clock, R.raw.alarm_clock},
                {R.string.string_alarm_bell, R.drawable.ic_alarm_bell, R.raw.alarm_bell},
                {R.string.string_alarm_horn, R.drawable.ic_alarm_horn, R.raw.alarm_horn}};
        ArrayList<Alarm> alarms = new ArrayList<>();
        for (int[] sound : sounds) {
            Alarm alarm = new Alarm();
            // Stores the resolved text rather than its id, so the name follows the resources of
            // the application context at the time of this call.
            alarm.name = getContext().getString(sound[0]);
            alarm.iconRes = sound[1];
            alarm.soundRes = sound[2];
            alarms.add(alarm);
        }
        return alarms;
    }
}
