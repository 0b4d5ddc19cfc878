// Stand-in for the ad/billing library's AdMob provider: loads no ads.
package admob;

import ads.AdDependencies;

import config.AppConfig;

import core.Scope;

public final class AdmobProvider implements adprovider.AdProvider {
    public AdmobProvider(Scope scope, AppConfig configuration, AdDependencies dependencies) {
    }
}
