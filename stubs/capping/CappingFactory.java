// Stand-in for the ad/billing library's time capping factory.
package capping;

import com.zipoapps.premiumhelper.util.v0_2;

import lambdas.IndexedLambda;

public final class CappingFactory {
    private CappingFactory() {
    }

    public static v0_2 create(IndexedLambda interval, long last) {
        return new v0_2(interval, last);
    }
}
