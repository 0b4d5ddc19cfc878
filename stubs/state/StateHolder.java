// Stand-in for a library holder of a state value.
package state;

public class StateHolder {
    public Object value;
}
