// Stand-in for the ad/billing library's rate dialog style.
package ib;

public final class m_2 {
    public final int a;
    public final Integer b, c, d, e, f;

    public m_2(int buttonColor, Integer b, Integer c, Integer d, Integer e, Integer f) {
        this.a = buttonColor;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
