// Stand-in for Firebase Crashlytics' Utils (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;

public final class Utils {
    public static ExecutorService a;
}
