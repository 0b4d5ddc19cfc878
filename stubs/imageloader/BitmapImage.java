// Stand-in for DivKit's loaded bitmap.
package imageloader;

import android.graphics.Bitmap;

public final class BitmapImage extends DescriptorSerializer {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
