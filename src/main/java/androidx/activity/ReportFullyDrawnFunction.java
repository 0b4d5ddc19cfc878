package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Wraps reportFullyDrawn as an Invokable. invoke always returns null.
 */
public final class ReportFullyDrawnFunction implements Function0 {
    public final ComponentActivity c;

    public ReportFullyDrawnFunction(ComponentActivity componentActivity) {
        this.c = componentActivity;
    }

    @Override // function.Invokable
    public final Object invoke() {
        this.c.reportFullyDrawn();
        return null;
    }
}
