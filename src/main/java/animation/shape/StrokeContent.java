/*
 * Draws an animated stroke. The base class receives the cap, join, miter limit, opacity, width and
 * dash settings, while this class adds an animated stroke color and an optional color filter
 * supplied by a value callback. Each draw sets the paint's color, and the filter when one exists,
 * before delegating to the base draw. addValueCallback lets callers override the color or swap the
 * filter.
 */
package animation.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;

import layers.BaseLayer;

import model.ShapeStroke;

import com.airbnb.lottie.value.LottieValueCallback;

final public class StrokeContent extends BaseStrokeContent {
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation colorAnimation;
    /**
     * This stays null until a COLOR_FILTER callback is added, and becomes null again after a null
     * callback clears it.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent(LottieDrawable drawable, BaseLayer layer, ShapeStroke strokeData) {
        super(drawable,
                layer,
                strokeData.capType.toPaintCap(),
                strokeData.joinType.toPaintJoin(),
                strokeData.miterLimit,
                strokeData.opacity,
                strokeData.width,
                strokeData.lineDashPattern,
                strokeData.dashOffset);
        this.layer = layer;
        name = strokeData.name;
        hidden = strokeData.hidden;
        colorAnimation = strokeData.color.createAnimation();
        // The update listener and layer registration make the color keyframes advance with the
        // layer and report each change to this content.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, not even the base stroke.
        if (hidden) {
            return;
        }
        // The color is read from the current keyframe at the interpolated progress, so it matches
        // the layer's current frame.
        int color = ((ColorKeyframeAnimation) colorAnimation).getIntValue(
            ((ColorKeyframeAnimation) colorAnimation).getCurrentKeyframe(),
            ((ColorKeyframeAnimation) colorAnimation).getInterpolatedCurrentKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackKeyframeAnimation filterAnim = this.colorFilterAnimation;
        if (filterAnim != null) {
            paint.setColorFilter((ColorFilter) filterAnim.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final void addValueCallback(LottieValueCallback callback, Object property) {
        // The base class handles its own properties first. Here, LottieProperty.STROKE_COLOR goes to the
        // color animation and LottieProperty.COLOR_FILTER replaces the filter animation.
        super.addValueCallback(callback, property);

        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                // The old filter animation is removed from the layer first, so the layer stops
                // advancing an animation that is no longer in use.
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                ValueCallbackKeyframeAnimation filterAnim = new ValueCallbackKeyframeAnimation(callback, null);
                colorFilterAnimation = filterAnim;
                filterAnim.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public final String getName() {
        return name;
    }
}
