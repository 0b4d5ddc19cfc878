/*
 * Pairs a work spec id with its progress data; both are checked non-null at construction, so
 * neither field is ever null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WorkProgress {
    public final androidx.work.Data progress;
    public final String workSpecId;

    public WorkProgress(String workSpecId, androidx.work.Data progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
