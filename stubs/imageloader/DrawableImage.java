// Stand-in for DivKit's loaded drawable.
package imageloader;

import android.graphics.drawable.Drawable;

public final class DrawableImage extends DescriptorSerializer {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
