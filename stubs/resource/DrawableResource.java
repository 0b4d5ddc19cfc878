// Stand-in for Glide's drawable resources merged by kind (2: animated image drawable).
package resource;

import android.graphics.drawable.Drawable;

public final class DrawableResource {
    public final Drawable drawable;
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
