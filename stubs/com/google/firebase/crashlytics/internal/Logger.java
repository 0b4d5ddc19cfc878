// Stand-in for Firebase Crashlytics' Logger (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics.internal;

public final class Logger {
    public static final Logger b = new Logger();

    public void a(int level) {
    }
}
