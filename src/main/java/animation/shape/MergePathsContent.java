/*
 * Turns merge-paths data into three float animations (start, end and offset), registers each with
 * the layer so they advance with it, and listens to all three. A change in any of them is relayed,
 * in the order listeners were added, to every listener registered through addListener, such as a
 * fill that merges this content's paths. It takes no part in linking with neighbouring contents,
 * because setContents does nothing.
 */
package animation.shape;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

import layers.BaseLayer;

import model.MergePathsData;
import model.MergePathsMode;

import java.util.ArrayList;
import java.util.List;

final public class MergePathsContent implements Content, AnimationListener {
    public final boolean hidden;
    public final MergePathsMode mergeMode;
    public final ArrayList listeners;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;

    public MergePathsContent(BaseLayer layer, MergePathsData data) {
        listeners = new ArrayList();
        hidden = data.hidden;
        mergeMode = data.mode;

        BaseKeyframeAnimation startData = data.start.createAnimation();
        start = (FloatKeyframeAnimation) startData;

        BaseKeyframeAnimation endData = data.end.createAnimation();
        end = (FloatKeyframeAnimation) endData;

        BaseKeyframeAnimation offsetData = data.offset.createAnimation();
        offset = (FloatKeyframeAnimation) offsetData;

        // The layer drives the animations' progress; the listeners registered below are how this
        // object learns of each new value.
        layer.addAnimation(startData);
        layer.addAnimation(endData);
        layer.addAnimation(offsetData);

        startData.addUpdateListener(this);
        endData.addUpdateListener(this);
        offsetData.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        int i = 0;
        while (i < listeners.size()) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
            i++;
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }
}
