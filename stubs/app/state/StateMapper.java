// Stand-in for a library mapper of a held state to a value.
package app.state;

public interface StateMapper {
    Object map(StateContainer.State state);
}
