/*
 * Static setup fixes tagIndex at 0 and builds the WorkManager-prefixed log tag for constraint
 * tracking, throwing if that tag is null.
 */
package work.constraint;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingTags {
    public static final int tagIndex;

    static {
        tagIndex = 0;
        String tagNullSafe = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tagNullSafe, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
