// Stand-in for the ad/billing library's configuration key (Configuration.ConfigParam).
package ya;

public class f_2 {
    public final String a;

    public f_2(String name) {
        this.a = name;
    }
}
