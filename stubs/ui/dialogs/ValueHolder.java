// Stand-in for the JSON layout toolkit's typed value helper (a default value and a type check).
package ui.dialogs;

public interface ValueHolder {
    Object getValue();

    boolean accepts(Object value);
}
