// Stands in for Lottie's BaseKeyframeAnimation: a value that moves through its keyframes as the progress goes from 0 to 1.
package keyframe;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;

import animation.keyframe.Keyframe;

public abstract class BaseKeyframeAnimation {
    public final List<? extends Keyframe> keyframes;
    public final List<AnimationListener> listeners = new ArrayList<>();
    public float progress;
    public LottieValueCallback valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /**
     * Progress is stored as given, with no clamping to the keyframes' range and no early return on
     * an empty list, unlike Lottie, which does both.
     */
    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public void setValueCallback(LottieValueCallback valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /** The keyframe whose progress range holds the current progress; the last one past its end. */
    public Keyframe getCurrentKeyframe() {
        if (keyframes.isEmpty()) {
            return null;
        }
        for (Keyframe keyframe : keyframes) {
            if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        return progress < keyframes.get(0).getStartProgress() ? keyframes.get(0) : keyframes.get(keyframes.size() - 1);
    }

    /** How far the progress is through the current keyframe, 0..1, shaped by its interpolator. */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        float linear = Math.max(0f, Math.min(1f, (progress - keyframe.getStartProgress()) / span));
        return keyframe.xInterpolator == null ? linear : keyframe.xInterpolator.getInterpolation(linear);
    }

    public Object getValue() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe == null) {
            return null;
        }
        float keyframeProgress = getInterpolatedCurrentKeyframeProgress();
        Object endValue = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        if (valueCallback != null) {
            float endFrame = keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame;
            // The interpolated keyframe progress fills both progress arguments here, where Lottie
            // passes the linear progress first.
            return valueCallback.getValueInternal(keyframe.startFrame, endFrame, keyframe.startValue, endValue, keyframeProgress, keyframeProgress, progress);
        }
        return getValue(keyframe.startValue, endValue, keyframeProgress);
    }

    /** The value between a keyframe's start and end values at the given keyframe progress. */
    protected abstract Object getValue(Object startValue, Object endValue, float keyframeProgress);
}
