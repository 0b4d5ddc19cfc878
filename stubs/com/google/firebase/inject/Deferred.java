// Stand-in for Firebase's Deferred provider (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
