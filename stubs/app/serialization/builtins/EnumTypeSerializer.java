// Stand-in for kotlinx.serialization's enum serializer: its constants and cached descriptor.
package app.serialization.builtins;

import app.serialization.core.Serializer;
import app.serialization.descriptors.TypeDescriptor;

public final class EnumTypeSerializer implements Serializer {
    public final Enum<?>[] values;
    public TypeDescriptor descriptor;

    public EnumTypeSerializer(Enum<?>[] values) {
        this.values = values;
    }
}
