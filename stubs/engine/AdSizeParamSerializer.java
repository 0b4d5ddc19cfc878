// Stand-in for Glide's SourceGenerator: the active load, pending data and the callback it reports to.
package engine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public final class AdSizeParamSerializer {
    public final DecodeState helper;
    public final FetcherCallback callback;
    public ModelLoader.LoadData<?> activeLoad;
    public Object pendingData;
    public SourceKey originalKey;

    public AdSizeParamSerializer(DecodeState helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    public static final class DecodeState {
        public final DiskCacheStrategy cacheStrategy;

        public DecodeState(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }
}
