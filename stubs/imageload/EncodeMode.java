// Stand-in for Glide's EncodeStrategy.
package imageload;

public enum EncodeMode {
    SOURCE, TRANSFORMED, NONE
}
