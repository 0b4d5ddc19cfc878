// Stand-in for Firebase Remote Config's ConfigCacheClient (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public final class ConfigCacheClient {
    public ConfigStorageClient b;
    public Task c;

    public Task b() {
        return c;
    }
}
