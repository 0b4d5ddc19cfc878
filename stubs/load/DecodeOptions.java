// Stand-in for Glide's decode Options, as the merged code names it.
package load;

public class DecodeOptions {
}
