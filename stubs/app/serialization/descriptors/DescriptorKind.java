// Stand-in for kotlinx.serialization's SerialKind.
package app.serialization.descriptors;

public enum DescriptorKind {
    ENUM, CLASS
}
