// Stand-in for DivKit's image view with an image scale.
package divview;

import android.content.Context;
import android.widget.ImageView;

import app.json.lookup.wk;

public class ScaledImageView extends ImageView {
    public wk imageScale;

    public ScaledImageView(Context context) {
        super(context);
    }

    public void setImageScale(wk imageScale) {
        this.imageScale = imageScale;
    }
}
