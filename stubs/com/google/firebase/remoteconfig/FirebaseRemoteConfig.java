// Stand-in for Firebase Remote Config: no server; every key answers its default (false).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The default of a boolean key: false, as no remote value is ever fetched. */
    public boolean getBoolean(String key) {
        return false;
    }

    /** The default of a string key: empty. */
    public String getString(String key) {
        return "";
    }

    /** The default of a number key: 0. */
    public long getLong(String key) {
        return 0L;
    }

    /** The default of a decimal key: 0. */
    public double getDouble(String key) {
        return 0.0;
    }
}
