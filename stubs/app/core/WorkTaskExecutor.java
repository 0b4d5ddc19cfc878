// Stand-in name for WorkManager's task executor, as the merged code names it.
package app.core;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public interface WorkTaskExecutor extends TaskExecutor {
}
