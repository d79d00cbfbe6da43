/*
 * Accumulates progress, attempt and byte counters for afterElapsed to report in fixed windows.
 * Every delayMs, starting after one full delay, it passes the window length and the totals to
 * block and then zeroes them, until the scope is cancelled.
 */
package lordera.std.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Progress {
    var progress: Int = 0
    var attempts: Int = 0
    var bytesCount: Int = 0

    fun advance(count: Int) {
        progress += count
    }

    fun attempt(count: Int) {
        attempts += count
    }

    fun bytes(count: Int) {
        bytesCount += count
    }

    fun reset() {
        progress = 0
        attempts = 0
        bytesCount = 0
    }

    fun afterElapsed(scope: CoroutineScope, delayMs: Long, block: (Long, Int, Int, Int) -> Unit) {
        scope.launch {
            delay(delayMs)
            while (true) {
                block(delayMs, progress, attempts, bytesCount)
                reset()
                delay(delayMs)
            }
        }
    }
}
