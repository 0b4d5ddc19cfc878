// Stand-in for Firebase Remote Config's ConfigStorageClient (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public final class ConfigStorageClient {
    public Context a;
    public String b;
}
