// Stand-in for DivKit's disposable subscription.
package i7;

public interface d_2 {
    void close();
}
