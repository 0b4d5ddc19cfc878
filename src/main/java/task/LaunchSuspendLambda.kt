/*
 * Runs a task body on the main dispatcher, waits for it to end, and then completes the task only
 * if it was not cancelled.
 */
package task

import kotlinx.coroutines.CoroutineDispatcher as w_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun BackgroundTask.launch(
    scope: CoroutineScope,
    block: w_2,
    vararg args: Any?
) {
    // runTask executes inside this job, so a cancellation of the job stops the task body.
    val job = scope.launch(Dispatchers.Main) {
        runTask(block, args)
    }

    // The job is stored on the task before join suspends, so it is already reachable while the
    // body runs.
    this.job = job
    job.join()

    // A cancelled task skips finish, so onResult, onFinished and the FINISHED status never happen
    // for it.
    if (!isCancelled) {
        withContext(Dispatchers.Main) {
            finish()
        }
    }
}
