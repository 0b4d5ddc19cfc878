// Stand-in for kotlinx.serialization's type key of its serializer cache.
package app.reflect;

public class TypeRef {
}
