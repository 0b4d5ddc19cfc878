/*
 * Pairs a data class with the Glide Encoder that writes values of that class.
 */
package app.typemap;

import com.bumptech.glide.load.Encoder;

public final class TypeEntry {
  public final Class type;

  public final Encoder converter;

  public TypeEntry(Class type, Encoder converter) {
      super();
      this.type = type;
      this.converter = converter;
  }
}
