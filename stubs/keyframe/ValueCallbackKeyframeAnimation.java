// Stands in for Lottie's ValueCallbackKeyframeAnimation: a value that comes from a value callback alone.
package keyframe;

import java.util.Collections;

import com.airbnb.lottie.value.LottieValueCallback;

public class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation {
    public final Object value;

    public ValueCallbackKeyframeAnimation(LottieValueCallback valueCallback, Object value) {
        super(Collections.emptyList());
        this.valueCallback = valueCallback;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return valueCallback.getValueInternal(0f, 0f, value, value, progress, progress, progress);
    }

    @Override
    protected Object getValue(Object startValue, Object endValue, float keyframeProgress) {
        return getValue();
    }
}
