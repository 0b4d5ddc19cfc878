// Stand-in for DivKit's error overlay binder, holding its subscription state.
package n8;

public final class h_2 {
    public final c_2 c = new c_2();
}
