// Stand-in for Glide's AttributeStrategy.Key: width, height and config of a bitmap.
package bitmappool;

import android.graphics.Bitmap;

import java.util.Objects;

public final class PoolKey {
    public int width;
    public int height;
    public Bitmap.Config config;

    @Override
    public boolean equals(Object other) {
        return other instanceof PoolKey && ((PoolKey) other).width == width && ((PoolKey) other).height == height
                && ((PoolKey) other).config == config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
