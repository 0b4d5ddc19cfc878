// Stand-in for a DivKit expression variable, known by its name.
package v8;

public class t_2 {
    public final String name;

    public t_2(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }
}
