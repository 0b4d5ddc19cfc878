// Stand-in for Firebase Crashlytics' native component (not rebuilt; only the members a_2 calls).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
