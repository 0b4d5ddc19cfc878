// Stands in for Lottie's ColorKeyframeAnimation: an ARGB colour interpolated channel by channel between keyframes.
package keyframe;

import java.util.List;

import animation.keyframe.Keyframe;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation {
    public ColorKeyframeAnimation(List<? extends Keyframe> keyframes) {
        super(keyframes);
    }

    public int getIntValue(Keyframe keyframe, float keyframeProgress) {
        if (valueCallback != null) {
            return (Integer) getValue();
        }
        Object endValue = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        return (Integer) getValue(keyframe.startValue, endValue, keyframeProgress);
    }

    @Override
    protected Object getValue(Object startValue, Object endValue, float keyframeProgress) {
        int start = (Integer) startValue;
        int end = (Integer) endValue;
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (start >>> shift) & 0xFF;
            int to = (end >>> shift) & 0xFF;
            // Each channel is mixed straight in sRGB and rounded, unlike Lottie's GammaEvaluator,
            // which mixes in linear light.
            color |= Math.round(from + (to - from) * keyframeProgress) << shift;
        }
        return color;
    }
}
