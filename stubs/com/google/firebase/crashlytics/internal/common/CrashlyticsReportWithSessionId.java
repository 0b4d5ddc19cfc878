// Stand-in for Firebase Crashlytics' report with its session id (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class CrashlyticsReportWithSessionId {
    public File file;

    public String c() {
        return null;
    }

    public File b() {
        return file;
    }
}
