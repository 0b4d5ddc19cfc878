// Stand-in for DivKit's pager indicator view: holds the style it is given.
package widget;

import android.content.Context;

import indicator.IndicatorStyle;

public class IndicatorView extends android.view.View {
    public IndicatorStyle style;

    public IndicatorView(Context context) {
        super(context);
    }

    public void setStyle(IndicatorStyle style) {
        this.style = style;
        invalidate();
    }
}
