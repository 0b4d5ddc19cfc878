// Stand-in for Glide's Util bitmap size helper.
package utils;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static int getByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
