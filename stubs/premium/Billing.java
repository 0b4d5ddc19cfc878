// Stand-in for the ad/billing library's billing client wrapper (nothing is purchased).
package premium;

import logging.Loggers;

public final class Billing {
    public Loggers logger() {
        return Loggers.tag("PremiumHelper");
    }
}
