// Stand-in for a library's holder of one state value.
package state;

public final class StateHolder {
    public Object value;
}
