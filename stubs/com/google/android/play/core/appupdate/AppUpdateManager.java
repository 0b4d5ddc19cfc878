// Stand-in for Play Core's app update manager (not served): there is no store to update from.
package com.google.android.play.core.appupdate;

import android.app.Activity;

public class AppUpdateManager {
    public boolean startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        return false;
    }
}
