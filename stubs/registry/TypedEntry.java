// Stand-in for Glide's ResourceDecoderRegistry entry: a decoder's data and resource types.
package registry;

public final class TypedEntry {
    public final Class<?> keyType;
    public final Class<?> valueType;

    public TypedEntry(Class<?> keyType, Class<?> valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
