// Stand-in for Firebase Remote Config's ConfigContainer (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public final class ConfigContainer {
    public JSONArray d;
}
