package b2;

import android.content.Context;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;

import java.util.ArrayList;

import app.parcel.LanguageItem;

/** App-wide defaults: the application context. */
public final class DefaultParams {
    private DefaultParams() {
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
}
