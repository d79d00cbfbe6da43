/*
 * Ties a coroutine scope to a lifecycle. ON_CREATE creates a fresh SupervisorJob scope on
 * Dispatchers.Default and hands it to onStart. ON_DESTROY cancels that job, waits for its children
 * to finish, then calls onStop. The middle events are only logged. Because the job is a supervisor
 * and the scope carries the logging handler, one failing child does not cancel its siblings.
 */
package lordera.std.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import mu.KLogger

/** Lifecycle observer that runs a supervised coroutine scope between ON_CREATE and ON_DESTROY. */
abstract class LifecycleSupervisor(
    internal val logger: KLogger,
) : LifecycleObserver {
    /**
     * Set in start and cleared in stop. It is null before ON_CREATE and after ON_DESTROY, and then
     * the safe call in stop skips the cancel.
     */
    private var job: Job? = null
    /**
     * Logs an uncaught error from any child coroutine and keeps it there, so it does not reach the
     * thread's uncaught exception handler and crash the app.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                logger.error("Error: ", exception)
            }
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun start() {
        logger.info("Event.ON_CREATE")
        val supervisor = SupervisorJob()
        job = supervisor
        onStart(CoroutineScope(supervisor + Dispatchers.Default + exceptionHandler))
    }

    abstract fun onStart(scope: CoroutineScope)
    abstract fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun eventPause() {
        logger.info("Event.ON_PAUSE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun eventResume() {
        logger.info("Event.ON_RESUME")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun eventStart() {
        logger.info("Event.ON_START")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun eventStop() {
        logger.info("Event.ON_STOP")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        logger.info("Event.ON_DESTROY")

        // runBlocking holds the calling thread until every child has finished cancelling, so
        // onStop runs only after the scope's work has stopped.
        runBlocking { job?.cancelAndJoin() }
        logIfError { onStop() }
        job = null
    }
}
