// Stand-in for DivKit's image view that is an image load target.
package widget;

import android.content.Context;
import android.widget.ImageView;

public class TaggedImageView extends ImageView {
    public TaggedImageView(Context context) {
        super(context);
    }
}
