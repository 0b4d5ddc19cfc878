// Stand-in for Firebase datatransport's TransportContext (not rebuilt; only the members DispatchCallback calls).
package com.google.android.datatransport.runtime;

public final class TransportContext {
}
