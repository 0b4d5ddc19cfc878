// Stand-in for a DivKit error-panel button action bound to its overlay.
package n8;

public final class e_2 {
    public final f_2 overlay;
    public final int kind;

    public e_2(f_2 overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }
}
