// Stands in for Lottie's AnimatableColorValue: the keyframes of an ARGB colour in a shape's model.
package model;

import java.util.List;

import animation.keyframe.Keyframe;
import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;

public class AnimatableColorValue {
    public final List<Keyframe> keyframes;

    public AnimatableColorValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        return new ColorKeyframeAnimation(keyframes);
    }
}
