// Stands in for Glide's GlideExecutor.DefaultPriorityThreadFactory (package-private in Glide): threads at background priority.
package threads;

import java.util.concurrent.ThreadFactory;

import task.ClapDetectThread;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new ClapDetectThread(this, runnable);
    }
}
