// Stand-in for the ad/billing library's support-screen settings: keeps the two support e-mails.
package support;

import android.os.Bundle;

public final class SupportConfig {
    public final String email;
    public final String vipEmail;

    /** The library's other options (all left unset by the app) are accepted and not used. */
    public SupportConfig(String email, String vipEmail, Object... options) {
        this.email = email;
        this.vipEmail = vipEmail;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("support_email", email);
        bundle.putString("support_email_vip", vipEmail);
        return bundle;
    }
}
