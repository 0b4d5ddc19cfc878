// Stand-in for kotlinx.serialization's serializer cache: its compute function.
package app.serialization.builtins;

import kotlin.jvm.functions.Function1;

public final class SerializerCache {
    public final Function1<Object, Object> compute;

    public SerializerCache(Function1<Object, Object> compute) {
        this.compute = compute;
    }
}
