// Stand-in for kotlinx.serialization's KSerializer, as the merged code names it.
package app.serialization.core;

public interface Serializer {
}
