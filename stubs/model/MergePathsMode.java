// Stands in for Lottie's ShapeTrimPath.Type: whether a trim applies to all paths together or to each in turn.
package model;

public enum MergePathsMode {
    SIMULTANEOUSLY,
    INDIVIDUALLY
}
