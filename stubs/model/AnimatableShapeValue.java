// Stands in for Lottie's AnimatableShapeValue: the keyframes of a shape, each value an android.graphics.Path.
package model;

import java.util.List;

import animation.keyframe.Keyframe;

public class AnimatableShapeValue {
    public final List<Keyframe> keyframes;

    public AnimatableShapeValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }
}
