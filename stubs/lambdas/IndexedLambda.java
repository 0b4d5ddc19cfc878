// Stand-in for the ad/billing library's lambdas merged by kind; kind 5 gives the happy-moment capping interval in ms.
package lambdas;

import app.core.WorkSpecStore;

import config.AppConfig;

import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0<Object> {
    private final Object target;
    private final int kind;

    public IndexedLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Here every kind gives this interval.
        AppConfig config = (AppConfig) ((WorkSpecStore) target).second;
        return ((Number) config.get(AppConfig.HAPPY_MOMENT_CAPPING_SECONDS)).longValue() * 1000L;
    }
}
