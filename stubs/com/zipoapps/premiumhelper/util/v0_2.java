// Stand-in for the ad/billing library's time capping: runs an action at most once per interval.
package com.zipoapps.premiumhelper.util;

import kotlin.jvm.functions.Function0;

public final class v0_2 {
    private final Function0 interval;
    /** Time of the last capped run, in milliseconds. */
    public long b;

    public v0_2(Function0 interval, long last) {
        this.interval = interval;
        this.b = last;
    }

    /** Runs onSuccess when the interval has passed since the last run, else onCapped. */
    public final void b(Object onSuccess, Function0 onCapped) {
        long intervalMillis = ((Number) interval.invoke()).longValue();
        if (System.currentTimeMillis() - b >= intervalMillis) {
            ((Function0) onSuccess).invoke();
        } else {
            onCapped.invoke();
        }
    }

    /** Marks a run now. */
    public final void c() {
        b = System.currentTimeMillis();
    }
}
