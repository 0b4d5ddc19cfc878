// Stand-in for Glide's Options.
package imageload;

public class LoadOptions {
}
