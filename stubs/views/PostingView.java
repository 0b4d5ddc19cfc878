// Stand-in for a DivKit view that posts its own update tasks.
package views;

import android.content.Context;
import android.view.View;

public class PostingView extends View {
    public PostingView(Context context) {
        super(context);
    }
}
