// Stand-in for DivKit's view factory filter.
package vc;

public interface d_2 {
    boolean a(Object div);
}
