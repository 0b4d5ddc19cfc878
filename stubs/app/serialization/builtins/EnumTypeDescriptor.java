// Stand-in for kotlinx.serialization's enum descriptor: one element per constant.
package app.serialization.builtins;

import app.serialization.descriptors.TypeDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnumTypeDescriptor implements TypeDescriptor {
    public final String serialName;
    private final List<String> names;

    public EnumTypeDescriptor(String serialName, int size) {
        this.serialName = serialName;
        this.names = new ArrayList<>(size);
    }

    /**
     * optional is ignored in this stub, while kotlinx.serialization keeps it for
     * isElementOptional.
     */
    public void addElement(String name, boolean optional) {
        names.add(name);
    }

    @Override
    public int elementCount() {
        return names.size();
    }

    @Override
    public String elementName(int index) {
        return names.get(index);
    }

    @Override
    public List<Object> elementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return serialName + names;
    }
}
