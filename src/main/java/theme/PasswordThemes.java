package theme;

import com.lorvirio.donttouchmyphone.antithief.R;

import java.util.ArrayList;
import java.util.Arrays;

/** The lock screen backgrounds to choose from; id 3 is the one used until another is chosen. */
public final class PasswordThemes {
    public static final int DEFAULT_THEME_ID = 3;

    /**
     * Ids 1 to 6 are what "password_theme_id" can hold; drawableOf returns the first match, so a
     * repeated id would hide the later entry.
     */
    public static final ArrayList<PasswordTheme> themes = new ArrayList<>(Arrays.asList(
            new PasswordTheme(1, R.drawable.bg_password_theme_1),
            new PasswordTheme(2, R.drawable.bg_password_theme_2),
            new PasswordTheme(3, R.drawable.bg_password_theme_3),
            new PasswordTheme(4, R.drawable.bg_password_theme_4),
            new PasswordTheme(5, R.drawable.bg_password_theme_5),
            new PasswordTheme(6, R.drawable.bg_password_theme_6)));

    private PasswordThemes() {
    }

    /** The picture of the theme with the id, or 0 when there is none. */
    public static int drawableOf(int themeId) {
        for (PasswordTheme theme : themes) {
            if (theme.id == themeId) {
                return theme.drawableRes;
            }
        }
        // Android never gives a resource the id 0, so callers can test for it. An unknown saved id
        // gets 0 here, not DEFAULT_THEME_ID.
        return 0;
    }
}
