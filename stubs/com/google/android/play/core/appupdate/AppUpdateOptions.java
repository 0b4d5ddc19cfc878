// Stand-in for Play Core's app update options (not served).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
