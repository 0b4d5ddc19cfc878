// Stand-in for DivKit's image loader, held by the text binder only.
package images;

public interface ImageLoader {
}
