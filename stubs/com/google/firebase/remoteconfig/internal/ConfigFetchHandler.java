// Stand-in for Firebase Remote Config's ConfigFetchHandler (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final int[] k = new int[0];

    public static final class FetchResponse {
    }
}
