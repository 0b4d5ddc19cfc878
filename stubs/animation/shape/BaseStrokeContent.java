// Stands in for Lottie's BaseStrokeContent: strokes the paths that follow it with an animated opacity (percent), width and dashes.
package animation.shape;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;

import keyframe.BaseKeyframeAnimation;
import layers.BaseLayer;
import model.AnimatableFloatValue;

public abstract class BaseStrokeContent implements AnimationListener, Content {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final LottieDrawable lottieDrawable;
    public final List<PathContent> paths = new ArrayList<>();
    public final BaseKeyframeAnimation opacityAnimation;
    public final BaseKeyframeAnimation widthAnimation;
    public final List<BaseKeyframeAnimation> dashAnimations = new ArrayList<>();
    public final BaseKeyframeAnimation dashOffsetAnimation;

    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableFloatValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dashPattern, AnimatableFloatValue dashOffset) {
        this.lottieDrawable = lottieDrawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashOffsetAnimation = dashOffset == null ? null : dashOffset.createAnimation();
        for (AnimatableFloatValue dash : dashPattern) {
            dashAnimations.add(dash.createAnimation());
        }
        List<BaseKeyframeAnimation> animations = new ArrayList<>(dashAnimations);
        animations.add(opacityAnimation);
        animations.add(widthAnimation);
        animations.add(dashOffsetAnimation);
        for (BaseKeyframeAnimation animation : animations) {
            if (animation != null) {
                layer.addAnimation(animation);
                animation.addUpdateListener(this);
            }
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Trim paths are ignored in this stub. Lottie's setContents looks for a trim path before
        // or among the following contents and groups the paths under it, so that their strokes are
        // trimmed.
        paths.clear();
        for (Object content : contentsAfter) {
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float scale = parentMatrix.mapRadius(1f);
        paint.setAlpha(Math.round(parentAlpha * number(opacityAnimation) / 100f));
        paint.setStrokeWidth(number(widthAnimation) * scale);
        if (paint.getStrokeWidth() <= 0f) {
            return;
        }
        if (dashAnimations.size() >= 2) {
            float[] intervals = new float[dashAnimations.size() & ~1];
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = Math.max(0.1f, number(dashAnimations.get(i)) * scale);
            }
            float phase = dashOffsetAnimation == null ? 0f : number(dashOffsetAnimation) * scale;
            paint.setPathEffect(new DashPathEffect(intervals, phase));
        }
        Path path = new Path();
        for (PathContent content : paths) {
            path.addPath(content.getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Only opacity and stroke width take a callback here, while Lottie's version also accepts a
     * color filter for the stroke paint.
     */
    public void addValueCallback(LottieValueCallback callback, Object property) {
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback(callback);
        }
    }

    public abstract String getName();

    private static float number(BaseKeyframeAnimation animation) {
        return ((Number) animation.getValue()).floatValue();
    }
}
