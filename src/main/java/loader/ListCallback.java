package loader;

import java.util.List;

/** Told when LanguageLoader starts and what it loaded. */
public interface ListCallback {
    /**
     * A raw list whose items are LanguageItem, with exactly one selected.
     */
    void onLanguagesLoaded(List languages);

    /**
     * Called before the background work starts.
     */
    void onLoadStarted();
}
