// Stand-in for Firebase A/B Testing (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.abt;

import java.util.List;

public final class FirebaseABTesting {
    public void b(List experiments) throws AbtException {
    }
}
