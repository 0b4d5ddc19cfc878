// Stand-in for Firebase datatransport's TransportContext (not rebuilt; only the members a_2 calls).
package com.google.android.datatransport.runtime;

public final class TransportContext {
}
