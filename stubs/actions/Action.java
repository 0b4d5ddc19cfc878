// Stand-in for a library's merged no-argument action interface that ResultCallback implements.
package actions;

public interface Action {
    void perform();
}
