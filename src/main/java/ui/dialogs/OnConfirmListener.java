package ui.dialogs;

/** The action of a ConfirmDialog's OK button. */
public interface OnConfirmListener {
    /**
     * It takes nothing and returns nothing, so any state it needs must be captured by the
     * implementation.
     */
    void confirm();
}
