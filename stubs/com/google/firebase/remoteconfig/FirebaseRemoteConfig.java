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
}
