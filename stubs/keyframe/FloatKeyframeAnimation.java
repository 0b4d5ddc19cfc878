// Stands in for Lottie's FloatKeyframeAnimation: a number interpolated between keyframes.
package keyframe;

import java.util.List;

import animation.keyframe.Keyframe;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation {
    public FloatKeyframeAnimation(List<? extends Keyframe> keyframes) {
        super(keyframes);
    }

    @Override
    protected Object getValue(Object startValue, Object endValue, float keyframeProgress) {
        float start = ((Number) startValue).floatValue();
        return start + (((Number) endValue).floatValue() - start) * keyframeProgress;
    }
}
