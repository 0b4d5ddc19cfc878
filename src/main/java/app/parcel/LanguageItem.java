package app.parcel;

/** A language the app can show: its name, code and flag, and whether it is the chosen one. */
public final class LanguageItem {
    public String name;
    public String code;
    public int flag;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean selected;

    public LanguageItem(String name, String code, int flag, Boolean selected) {
        this.name = name;
        this.code = code;
        this.flag = flag;
        this.selected = selected;
    }
}
