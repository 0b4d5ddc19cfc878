/*
 * Passes only its first class to the superclass; the other two are ignored.
 */
package tls.provider;

public final class ReflectiveSocketAdapterFactory extends ReflectiveSocketAdapter {
    public ReflectiveSocketAdapterFactory(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        super(cls);
    }
}
