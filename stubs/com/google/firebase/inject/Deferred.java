// Stand-in for Firebase's Deferred provider (not rebuilt; only the members a_2 calls).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
