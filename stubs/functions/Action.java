// Stand-in for a library's no-argument action.
package functions;

public interface Action {
    void invoke();
}
