/*
 * Supplies the outline of a shape as a Path, built from an animated shape and cached until the
 * shape or a merged path changes. setContents takes the contents before this one, collecting
 * simultaneous merge-path contents into the merger and shape modifiers into the animation. getPath
 * then copies the current shape, sets even-odd fill and passes it to the merger.
 */
package animation.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import keyframe.ShapeKeyframeAnimation;

import layers.BaseLayer;

import model.MergePathsMode;
import model.ShapeFill;

import paths.PathMerger;

import java.util.ArrayList;
import java.util.List;

final public class ShapeFillContent implements PathContent, AnimationListener {
    public final Path path = new Path();
    public final PathMerger pathMerger = new PathMerger(1);
    public final LottieDrawable drawable;
    public final ShapeKeyframeAnimation pathAnimation;
    public final boolean hidden;

    /**
     * This becomes false after any animation change, and getPath rebuilds the path only while it
     * is false.
     */
    public boolean pathValid;

    public ShapeFillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill shapeFill) {
        hidden = shapeFill.hidden;
        this.drawable = drawable;

        pathAnimation = new ShapeKeyframeAnimation((List) shapeFill.shape.keyframes);
        layer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        // The drawable is invalidated so it is scheduled to redraw.
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList modifiers = null;
        int i = 0;
        while (i < contentsBefore.size()) {
            Content content = (Content) contentsBefore.get(i);
            MergePathsContent mergePaths;
            if (content instanceof MergePathsContent && (mergePaths = (MergePathsContent) content).mergeMode == MergePathsMode.SIMULTANEOUSLY) {
                ArrayList mergers = pathMerger.mergers;
                mergers.add(mergePaths);
                mergePaths.addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                if (modifiers == null) {
                    modifiers = new ArrayList();
                }
                modifiers.add((ShapeModifierContent) content);
            }
            i++;
        }
        // This is assigned even when no modifiers were found, so the animation's pathList becomes
        // null rather than an empty list.
        pathAnimation.pathList = modifiers;
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            Path cachedPath = path;
            return cachedPath;
        }
        path.reset();
        if (hidden) {
            pathValid = true;
            return path;
        }

        Path shapePath = (Path) pathAnimation.getValue();
        // A null value returns the emptied path without marking it valid, so the next call tries
        // again.
        if (shapePath == null) {
            return path;
        }
        path.set(shapePath);
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.merge(path);
        pathValid = true;
        return path;
    }
}
