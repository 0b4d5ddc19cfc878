package app.core;

import runtime.Intrinsics;

public final class WorkProgress {
    public final androidx.work.j_2 progress;
    public final String workSpecId;

    /**
     * Both arguments are checked for null at construction.
     */
    public WorkProgress(String workSpecId, androidx.work.j_2 progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
