// Stand-in for Firebase Crashlytics' native session file provider (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics.internal;

public interface NativeSessionFileProvider {
}
