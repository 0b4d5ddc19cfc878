// Stand-in for the ad/billing library's AppLovin provider: loads no ads.
package applovin;

import core.Scope;

public final class ApplovinProvider implements adprovider.AdProvider {
    public ApplovinProvider(Scope scope) {
    }
}
