// Stands in for Lottie's CompoundTrimPathContent: applies the simultaneous trim paths to a path.
package paths;

import java.util.ArrayList;

import android.graphics.Path;
import android.graphics.PathMeasure;

import animation.shape.MergePathsContent;

public class PathMerger {
    public final ArrayList mergers = new ArrayList();

    public PathMerger(int kind) {
    }

    /** Keeps of the path only the part from start to end (percent of its length), turned by offset (degrees). */
    public void merge(Path path) {
        for (Object merger : mergers) {
            MergePathsContent trim = (MergePathsContent) merger;
            float start = ((Number) trim.start.getValue()).floatValue() / 100f;
            float end = ((Number) trim.end.getValue()).floatValue() / 100f;
            float offset = ((Number) trim.offset.getValue()).floatValue() / 360f;
            if (start <= 0f && end >= 1f) {
                continue;
            }
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            // Clamps at the ends, where Lottie wraps a trim past the end round.
            float from = Math.max(0f, Math.min(1f, Math.min(start, end) + offset)) * length;
            float to = Math.max(0f, Math.min(1f, Math.max(start, end) + offset)) * length;
            Path trimmed = new Path();
            trimmed.setFillType(path.getFillType());
            measure.getSegment(from, to, trimmed, true);
            path.set(trimmed);
        }
    }
}
