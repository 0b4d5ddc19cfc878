/*
 * Wraps a ComponentActivity as a no-argument Kotlin function that reports the activity fully drawn
 * and returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnFunction implements Function0 {
    public final ComponentActivity activity;

    public ReportFullyDrawnFunction(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // function.Invokable
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
