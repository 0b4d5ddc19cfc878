// Stand-in for kotlinx.serialization's serializer cache entry.
package app.serialization.builtins;

import app.serialization.core.Serializer;

public final class CacheEntry {
    public final Serializer serializer;

    public CacheEntry(Serializer serializer) {
        this.serializer = serializer;
    }
}
