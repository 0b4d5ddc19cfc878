// Stand-in for Firebase Crashlytics' component registrar (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public final class CrashlyticsRegistrar {
    public static Object a(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return null;
    }
}
