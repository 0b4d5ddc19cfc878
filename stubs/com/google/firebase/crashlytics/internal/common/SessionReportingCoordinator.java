// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
