package app.typemap;

import serialization.NestedSerializer;

/**
 * Pairs a class with the converter registered for it.
 */
public final class TypeEntry {
  public final Class type;

  public final NestedSerializer converter;

  public TypeEntry(Class type, NestedSerializer converter) {
      super();
      this.type = type;
      this.converter = converter;
  }
}
