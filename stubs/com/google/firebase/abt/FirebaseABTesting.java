// Stand-in for Firebase A/B Testing (not rebuilt; only the members a_2 calls).
package com.google.firebase.abt;

import java.util.List;

public final class FirebaseABTesting {
    public void b(List experiments) throws AbtException {
    }
}
