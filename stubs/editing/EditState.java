// Stand-in for DivKit's input text state: text and cursor.
package editing;

public final class EditState {
    private final String text;
    public final int cursor;

    public EditState(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }

    public String text() {
        return text;
    }
}
