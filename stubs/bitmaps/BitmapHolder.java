// Stand-in for Glide's BitmapResource: a bitmap and the pool it returns to.
package bitmaps;

import android.graphics.Bitmap;

import bitmappool.BitmapRecycler;

public final class BitmapHolder {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public BitmapHolder(Bitmap bitmap, BitmapRecycler pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
