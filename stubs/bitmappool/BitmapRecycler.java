// Stand-in for Glide's BitmapPool.
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
