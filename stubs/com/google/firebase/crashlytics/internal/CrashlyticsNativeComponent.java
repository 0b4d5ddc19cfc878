// Stand-in for Firebase Crashlytics' native component (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
