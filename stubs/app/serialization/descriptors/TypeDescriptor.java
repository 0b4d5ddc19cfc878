// Stand-in for kotlinx.serialization's SerialDescriptor, as the merged code names it.
package app.serialization.descriptors;

import java.util.List;

public interface TypeDescriptor {
    int elementCount();

    String elementName(int index);

    List<Object> elementAnnotations(int index);
}
