// Stands in for Lottie's AnimatableFloatValue: the keyframes of a number in a shape's model (percent, width, degrees).
package model;

import java.util.List;

import animation.keyframe.Keyframe;
import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

public class AnimatableFloatValue {
    public final List<Keyframe> keyframes;

    public AnimatableFloatValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
