/*
 * Awaits the task's deferred result, passes it to onResult, runs onFinished, and only then sets
 * the status to FINISHED.
 */
package task

import app.status.LoaderStatus

internal suspend fun BackgroundTask.finish() {
    // The `!!` throws NullPointerException if deferred was never set, and await suspends until the
    // result is ready.
    onResult(deferred!!.await())
    val taskTag = tag
    onFinished()
    status = LoaderStatus.FINISHED
}
