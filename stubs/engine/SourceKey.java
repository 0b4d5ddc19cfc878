// Stand-in for Glide's data cache key.
package engine;

public interface SourceKey extends load.ResourceKey {
}
