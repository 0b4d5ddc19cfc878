// Stand-in for Glide's Key (load.Key), as the merged code names it.
package load;

public interface ResourceKey {
}
