// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (not rebuilt; only the members a_2 calls).
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
