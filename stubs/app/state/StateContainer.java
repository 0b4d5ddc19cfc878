// Stand-in for a library state holder that is told when its state is read.
package app.state;

public interface StateContainer {
    State getState();

    void onStateRead(Object key);

    final class State {
        public final Object key;

        public State(Object key) {
            this.key = key;
        }
    }
}
