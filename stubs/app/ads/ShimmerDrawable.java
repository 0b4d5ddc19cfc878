// Stand-in for Facebook Shimmer's ShimmerDrawable (obfuscated): a grey placeholder whose animator e runs the shimmer.
package app.ads;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class ShimmerDrawable extends ColorDrawable {
    public ValueAnimator e = ValueAnimator.ofFloat(0f, 1f);

    public ShimmerDrawable() {
        super(Color.LTGRAY);
        e.setRepeatCount(ValueAnimator.INFINITE);
        e.setDuration(1000);
        e.addUpdateListener(animation -> invalidateSelf());
    }
}
