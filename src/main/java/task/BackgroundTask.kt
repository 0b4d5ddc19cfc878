/*
 * Runs work in the AsyncTask manner on coroutines. execute marks the task RUNNING and starts a
 * coroutine in its main-thread scope, passing the IO dispatcher and the parameters on. cancel sets
 * the flag, cancels deferred and job, marks the task FINISHED and calls onCancelled at once.
 * onResult picks onCancelled or onPostExecute by that flag, so a result handed to it after cancel
 * goes to onCancelled.
 */
package task

import app.status.LoaderStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch as launchJob

/**
 * AsyncTask done with coroutines: onPreExecute and the result on the main thread, doInBackground on
 * a worker thread; execute starts it, cancel stops it.
 */
abstract class BackgroundTask(@JvmField val tag: String) {
    @JvmField var status: LoaderStatus = LoaderStatus.PENDING
    @JvmField var job: Job? = null
    @JvmField var deferred: Deferred<Any?>? = null
    @JvmField var isCancelled: Boolean = false
    /**
     * SupervisorJob keeps a failed child from cancelling the whole scope, so later execute calls
     * can still launch in it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    abstract fun doInBackground(params: Array<Any?>): Any?

    open fun onPreExecute() {}

    open fun onPostExecute(result: Any?) {}

    open fun onCancelled(result: Any?) {}

    open fun onFinished() {}

    fun getStatus(): LoaderStatus = status

    fun execute(vararg params: Any?) {
        status = LoaderStatus.RUNNING
        scope.launchJob { this@BackgroundTask.launch(this, Dispatchers.IO, *params) }
    }

    fun cancel() {
        isCancelled = true
        deferred?.cancel()
        job?.cancel()
        status = LoaderStatus.FINISHED
        onCancelled(null)
    }

    fun onResult(result: Any?) {
        if (isCancelled) onCancelled(result) else onPostExecute(result)
    }

    fun deliverResult(result: Any?) = onPostExecute(result)

    @Suppress("UNCHECKED_CAST")
    suspend fun runTask(block: CoroutineDispatcher, args: Array<out Any?>) = coroutineScope(
        RunWithContextCoroutine(this@BackgroundTask, block, arrayOf(*args), null) as suspend CoroutineScope.() -> Any?
    )
}
