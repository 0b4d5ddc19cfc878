/*
 * Holds a source class, a target class and the Glide ResourceTranscoder that converts resources
 * between them, as one immutable entry.
 */
package app.typemap;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TypeMapping {
   public final Class keyType;

   public final Class valueType;

   public final ResourceTranscoder serializer;

    public TypeMapping(Class keyType, Class valueType, ResourceTranscoder serializer) {
        super();
        this.keyType = keyType;
        this.valueType = valueType;
        this.serializer = serializer;
    }
}
