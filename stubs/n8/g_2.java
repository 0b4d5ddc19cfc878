// Stand-in for DivKit's error overlay state: shown or not, error and warning counts and texts.
package n8;

public final class g_2 {
    public boolean a;
    public int b;
    public int c;
    public String d = "";
    public String e = "";

    /** The counter text: errors and warnings found. */
    public String b() {
        return b + c > 0 ? String.valueOf(b + c) : "";
    }
}
