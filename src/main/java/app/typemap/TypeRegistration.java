/*
 * Pairs a resource class with the Glide ResourceEncoder that writes resources of that class.
 */
package app.typemap;

import com.bumptech.glide.load.ResourceEncoder;

public final class TypeRegistration {

    public final Class type;

    public final ResourceEncoder handler;

    public TypeRegistration(Class type, ResourceEncoder handler) {
        super();
        this.type = type;
        this.handler = handler;
    }
}
