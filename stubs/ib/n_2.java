// Stand-in for the ad/billing library's pair of support e-mails.
package ib;

public final class n_2 {
    public final String a;
    public final String b;

    public n_2(String email, String vipEmail) {
        this.a = email;
        this.b = vipEmail;
    }
}
