// Stand-in for Google Play services' app set id result (not rebuilt; only the members DispatchCallback calls).
package com.google.android.gms.appset;

public final class AppSetIdInfo {
}
