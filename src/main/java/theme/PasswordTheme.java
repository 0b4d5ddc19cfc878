package theme;

/** A lock screen background: its id, as saved under "password_theme_id", and its picture. */
public final class PasswordTheme {
    /**
     * PasswordThemes.drawableOf returns the first theme with a matching id, so ids must stay
     * unique.
     */
    public final int id;
    public final int drawableRes;

    public PasswordTheme(int id, int drawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
    }
}
