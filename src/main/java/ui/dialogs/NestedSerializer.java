package ui.dialogs;

/** The action of a ConfirmDialog's OK button. */
public interface NestedSerializer {
    void confirm();
}
