/*
 * Runs as a BackgroundTask. onPreExecute tells the callback that loading began. doInBackground
 * builds the list from AppDefaults with an English entry put first and marks one entry selected.
 * onPostExecute passes the result to onLanguagesLoaded.
 */
package loader;

import android.app.Activity;

import com.lorvirio.donttouchmyphone.antithief.R;

import java.util.ArrayList;

import app.parcel.LanguageItem;
import b2.AppDefaults;
import task.BackgroundTask;

/**
 * Builds the list of languages (English first) off the main thread, with the one whose code is
 * the given current language selected, or English when none matches.
 */
public final class LanguageLoader extends BackgroundTask {
    public final Activity activity;
    public final ListCallback callback;
    public final int kind;

    public LanguageLoader(Activity activity, ListCallback callback, int kind) {
        super("LanguageLoader");
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onPreExecute() {
        callback.onLoadStarted();
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params[0] is the current language code; with no params, current is null, no code equals
        // it, and English stays selected.
        String current = params.length > 0 ? (String) params[0] : null;
        ArrayList<LanguageItem> languages = AppDefaults.getLanguages();
        languages.add(0, new LanguageItem("English", "en", R.drawable.ic_flag_english, false));
        // English is the fallback until the loop finds an exact code match; the inserted English
        // entry is checked first, so a current of "en" matches it.
        LanguageItem selected = languages.get(0);
        for (LanguageItem item : languages) {
            if (item.code.equals(current)) {
                selected = item;
                break;
            }
        }
        // Only this one entry is set true here; the others keep the flag they came with.
        selected.selected = true;
        return languages;
    }

    @Override
    public void onPostExecute(Object result) {
        callback.onLanguagesLoaded((ArrayList) result);
    }
}
