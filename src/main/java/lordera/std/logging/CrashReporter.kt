/*
 * Replaces the calling thread's uncaught exception handler with one that logs the exception and
 * then passes it to the handler the thread had before. The earlier handler is captured once, when
 * register runs, so a second call chains the new handler onto the first.
 */
package lordera.std.logging

private val logger by lazy { getLogger {} }

fun register() {
    // Read before replacing, so that report can still hand the exception on to it.
    val systemHandler = Thread.currentThread().uncaughtExceptionHandler
    if (systemHandler == object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(thread: Thread, e: Throwable) {
                report(systemHandler, thread, e)
            }
        }) {
        logger.debug("Exception handler already registered!")
    }

    // Only the thread that calls register is covered; other threads keep their own handlers.
    Thread.currentThread().uncaughtExceptionHandler = object : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            report(systemHandler, thread, e)
        }
    }
}

// Logs the exception, then hands it on to the handler that was installed before.
private fun report(systemHandler: Thread.UncaughtExceptionHandler?, thread: Thread, e: Throwable) {
    logger.error("Exception in thread: ${thread.name}", e)
    systemHandler?.uncaughtException(thread, e)
}
