// Stand-in for Firebase Crashlytics' deferred native component proxy (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public static NativeSessionFileProvider c;
    public final AtomicReference<CrashlyticsNativeComponent> b = new AtomicReference<>();
}
