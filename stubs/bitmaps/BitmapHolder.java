// Stand-in for Glide's BitmapResource: a bitmap and the pool it returns to.
package bitmaps;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapHolder {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapHolder(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
