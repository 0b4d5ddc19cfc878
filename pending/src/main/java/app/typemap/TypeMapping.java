package app.typemap;

import serialization.TypeConverter;

/**
 * Pairs a key type and a value type with the serializer that handles them.
 */
public final class TypeMapping {
   public final Class keyType;

   public final Class valueType;

   public final TypeConverter serializer;

    public TypeMapping(Class keyType, Class valueType, TypeConverter serializer) {
        super();
        this.keyType = keyType;
        this.valueType = valueType;
        this.serializer = serializer;
    }
}
