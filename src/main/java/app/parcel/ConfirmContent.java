package app.parcel;

/** Texts of a ConfirmDialog; an empty one keeps the layout's text. */
public final class ConfirmContent {
    /**
     * All three fields are final, so a dialog's texts are fixed once this is built.
     */
    public final String title;
    public final String message;
    public final String okText;

    public ConfirmContent(String title, String message, String okText) {
        this.title = title;
        this.message = message;
        this.okText = okText;
    }
}
