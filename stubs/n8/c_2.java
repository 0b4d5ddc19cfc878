// Stand-in for DivKit's error overlay subscription state: collectors, open subscription, observer.
package n8;

public final class c_2 {
    public Object a;
    public Object e;
    public Object f;
}
