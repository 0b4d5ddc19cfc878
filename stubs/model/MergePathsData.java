// Stands in for Lottie's ShapeTrimPath model: which part of a path is kept, start and end in percent, offset in degrees.
package model;

public class MergePathsData {
    public final boolean hidden;
    public final MergePathsMode mode;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;

    public MergePathsData(MergePathsMode mode, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean hidden) {
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }
}
