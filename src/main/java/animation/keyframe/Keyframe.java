/*
 * Holds one animation segment: a start and end value, the frame range they cover and the
 * interpolators that shape the change between them. The constructors differ only in which
 * interpolators and frame bounds they fill, and isStatic reports a segment with none set.
 * getStartProgress and getEndProgress turn the frame bounds into fractions of the composition's
 * frame span. Each computes its value once and caches it, and getEndProgress builds on
 * getStartProgress.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

public class Keyframe {
    public final LottieComposition composition;

    /**
     * Null means the segment has no end frame, and getEndProgress then reports 1.
     */
    public Float endFrame;
    public Object endValue;
    public float endProgress;

    public final float startFrame;

    public final Object startValue;
    public float startProgress;
    /**
     * Float.MIN_VALUE marks this cache and cachedEndProgress as not yet computed; the progress
     * getters test for it before dividing.
     */
    public float cachedStartProgress;
    public float cachedEndProgress;
    /**
     * Any non-null interpolator among these three makes the keyframe animated rather than static.
     */
    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public final Interpolator interpolator;

    public PointF startPathPoint;
    public PointF endPathPoint;
    public int unsetStartFrame;
    public int unsetEndFrame;

    /**
     * Full form with separate x and y interpolators plus a single one; with all three null the
     * keyframe still counts as static.
     */
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator xInterpolator, Interpolator yInterpolator, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.unsetStartFrame = 784923401;
        this.unsetEndFrame = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The one interpolator passed in goes into xInterpolator, so this keyframe is static only when
     * that argument is null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.unsetStartFrame = 784923401;
        this.unsetEndFrame = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = interpolator;
        this.yInterpolator = null;
        this.interpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, so getEndProgress reports 1 for it whenever a composition is set.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator yInterpolator, Interpolator interpolator, float startFrame) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.unsetStartFrame = 784923401;
        this.unsetEndFrame = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = null;
        this.yInterpolator = yInterpolator;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Constant keyframe: the same value at both ends, no composition and no interpolator. isStatic
     * is therefore true, and the progress getters return 0 and 1, covering the whole animation.
     */
    public Keyframe(Object value) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.unsetStartFrame = 784923401;
        this.unsetEndFrame = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the single-value constructor but with distinct gradient ends; with no composition and
     * no interpolator, progress spans 0 to 1 and the keyframe is static.
     */
    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.unsetStartFrame = 784923401;
        this.unsetEndFrame = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True for every keyframe built by the single-value and gradient constructors, since they set
     * no interpolator.
     */
    public final boolean isStatic() {
        return this.xInterpolator == null && this.yInterpolator == null && this.interpolator == null;
    }

    /**
     * Maps startFrame onto 0..1 across the composition's start..end frame span; for example, start 0, end 100
     * and startFrame=25 gives 0.25.
     */
    public final float getStartProgress() {
        // Without a composition there is no frame span, so the keyframe starts at the beginning.
        if (this.composition == null) {
            return 0.0f;
        } else {
            if (this.cachedStartProgress == Float.MIN_VALUE) {
                // If the composition's end frame equals its start frame, this float division gives
                // infinity or NaN instead of throwing, and that result is cached.
                this.cachedStartProgress = (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
            }

            return this.cachedStartProgress;
        }
    }

    public final float getEndProgress() {
        // Without a composition the keyframe runs to the end of the animation.
        if (this.composition == null) {
            return 1.0f;
        } else {
            if (this.cachedEndProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.cachedEndProgress = 1.0f;
                } else {
                    // Filling the start cache first lets the end be expressed as the start
                    // fraction plus the keyframe's own length.
                    float startProgress = this.getStartProgress();

                    // Example: composition frames 0 to 100, startFrame 25 and endFrame 75 give (75
                    // - 25) / 100 + 0.25 = 0.75.
                    this.cachedEndProgress = ((float) this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame()) + startProgress;
                }
            }

            return this.cachedEndProgress;
        }
    }

    @Override
    public final String toString() {
        // The label interpolator shows xInterpolator; yInterpolator and interpolator are not
        // printed.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.xInterpolator + '}';
    }
}
