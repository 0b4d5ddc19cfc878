// Stand-in for kotlinx.serialization's descriptor builder lambdas merged by kind; kind 11 adds one element per enum constant.
package app.helper;

import app.serialization.builtins.EnumTypeDescriptor;
import app.serialization.builtins.EnumTypeSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BuilderAction implements Function1<Object, Object> {
    private final EnumTypeSerializer serializer;
    private final int kind;

    public BuilderAction(EnumTypeSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        for (Enum<?> value : serializer.values) {
            ((EnumTypeDescriptor) builder).addElement(value.name(), false);
        }
        return Unit.INSTANCE;
    }
}
