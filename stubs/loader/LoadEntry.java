// Stand-in for Glide's ModelLoader.LoadData: the source key and fetcher of one load.
package loader;

import com.bumptech.glide.load.data.DataFetcher;

public final class LoadEntry {
    public final load.ResourceKey sourceKey;
    public final DataFetcher<?> fetcher;

    public LoadEntry(load.ResourceKey sourceKey, DataFetcher<?> fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
