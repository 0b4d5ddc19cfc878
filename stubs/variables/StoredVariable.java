// Stand-in for DivKit's variable.
package variables;

public class StoredVariable {
    private Object value;

    public Object getValue() {
        return value;
    }

    /**
     * Stores without notifying observers, unlike DivKit's variables.
     */
    public void set(Object value) {
        this.value = value;
    }
}
