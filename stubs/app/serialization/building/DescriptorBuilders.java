// Stand-in for kotlinx.serialization's buildSerialDescriptor: an enum descriptor filled by the builder action.
package app.serialization.building;

import app.serialization.builtins.EnumTypeDescriptor;
import app.serialization.descriptors.TypeDescriptor;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static TypeDescriptor build(String serialName, SerialKind kind, TypeDescriptor[] typeParameters,
            Function1<Object, Object> builder) {
        // Always an enum descriptor here; kind and typeParameters are ignored.
        EnumTypeDescriptor descriptor = new EnumTypeDescriptor(serialName, 0);
        builder.invoke(descriptor);
        return descriptor;
    }
}
