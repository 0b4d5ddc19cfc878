/*
 * Awaits the deferred result and hands it to deliverResult, without changing the status.
 */
package task

internal suspend fun BackgroundTask.refresh() {
    // The `!!` throws NullPointerException when deferred is null.
    deliverResult(deferred!!.await())
}
