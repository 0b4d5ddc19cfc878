package androidx.activity;

import function.Invokable;

/**
 * Wraps reportFullyDrawn as an Invokable. invoke always returns null.
 */
public final class c_2 implements Invokable {
    public final ComponentActivity c;

    public c_2(ComponentActivity componentActivity) {
        this.c = componentActivity;
    }

    @Override // function.Invokable
    public final Object invoke() {
        this.c.reportFullyDrawn();
        return null;
    }
}
