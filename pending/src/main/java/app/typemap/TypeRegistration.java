package app.typemap;

import serialization.TypeHandler;

/**
 * Pairs a class with the handler registered for it.
 */
public final class TypeRegistration {

    public final Class type;

    public final TypeHandler handler;

    public TypeRegistration(Class type, TypeHandler handler) {
        super();
        this.type = type;
        this.handler = handler;
    }
}
