// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback.
package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherCallback {
    void reschedule();

    void onFetcherReady(Key key, Object data, DataFetcher<?> fetcher, Object dataSource, SourceKey originalKey);

    void onFetcherFailed(SourceKey key, Exception e, DataFetcher<?> fetcher, Object dataSource);
}
