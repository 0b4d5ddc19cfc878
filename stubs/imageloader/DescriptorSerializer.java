// Stand-in for DivKit's loaded image.
package imageloader;

public class DescriptorSerializer {
}
