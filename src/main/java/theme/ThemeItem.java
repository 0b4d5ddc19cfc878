package theme;

/** A row of the background list: the theme and whether it is the chosen one. */
public final class ThemeItem {
    public final int themeId;
    public final int drawableRes;
    /**
     * This is the only field that changes after construction. The check mark follows it on the
     * next bind.
     */
    public boolean selected;

    public ThemeItem(int themeId, int drawableRes, boolean selected) {
        this.themeId = themeId;
        this.drawableRes = drawableRes;
        this.selected = selected;
    }
}
