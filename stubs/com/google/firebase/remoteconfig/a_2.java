// Stand-in for Firebase Remote Config's activate continuation (obfuscated name) (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class a_2 implements Continuation {
    public a_2(FirebaseRemoteConfig config, Task fetched, Task activated) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
