// Stand-in for Glide's ModelLoader.LoadData: the source key and fetcher of one load.
package loader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public final class LoadEntry {
    public final Key sourceKey;
    public final DataFetcher<?> fetcher;

    public LoadEntry(Key sourceKey, DataFetcher<?> fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
