// Stand-in for DivKit's bitmap drawable that is drawn from its current bitmap.
package f9;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class s_2 extends Drawable {
    public Bitmap d;
    public Object e;
    public boolean h;
}
