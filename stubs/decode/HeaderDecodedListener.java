// Stand-in for Glide's ImageDecoder header listener: decodes at the requested size.
package decode;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int width;
    private final int height;

    /**
     * Options is ignored here, unlike Glide, which applies its downsample strategy.
     */
    public HeaderDecodedListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
