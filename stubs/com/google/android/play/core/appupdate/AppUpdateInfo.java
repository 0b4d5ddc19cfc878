// Stand-in for Play Core's app update info (not served): its install status b.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    public int b;
}
