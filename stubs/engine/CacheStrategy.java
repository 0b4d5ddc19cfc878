// Stand-in for Glide's DiskCacheStrategy: whether data from a source is cached.
package engine;

public interface CacheStrategy {
    boolean isCacheable(Object dataSource);
}
