// Stands in for Lottie's ShapeKeyframeAnimation: the shape path of the current keyframe (a path is held, not morphed, until the next keyframe).
package keyframe;

import java.util.List;

import animation.keyframe.Keyframe;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /** The shape modifiers that come before the shape (Lottie's shapeModifiers); null when none. */
    public List pathList;

    public ShapeKeyframeAnimation(List<? extends Keyframe> keyframes) {
        super(keyframes);
    }

    @Override
    protected Object getValue(Object startValue, Object endValue, float keyframeProgress) {
        return keyframeProgress < 1f ? startValue : endValue;
    }
}
