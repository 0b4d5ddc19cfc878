// Stand-in for WorkManager's JobListenableFuture: the settable future it completes.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public final class p_2 {
    public final SettableFuture<Object> c = SettableFuture.create();
}
