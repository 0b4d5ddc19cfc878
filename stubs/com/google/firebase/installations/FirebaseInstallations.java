// Stand-in for Firebase FirebaseInstallations (shrunk lock and doRegistrationOrRefresh).
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static final Object m = new Object();

    public void b(boolean forceRefresh) {
    }
}
