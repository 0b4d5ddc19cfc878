// Stand-in for DivKit's click handler of the error counter badge.
package dialogs;

import android.view.View;

public final class ViewClickLambda implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
