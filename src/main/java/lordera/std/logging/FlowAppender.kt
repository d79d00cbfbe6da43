/*
 * Turns Logback events at DEBUG level and above into protobuf Log messages and pushes them into a
 * shared flow, without suspending. Each message carries the machine id split into hi and lo parts,
 * the level, the formatted text, the logger name and the thread name.
 */
package lordera.std.logging

import lordera.std.tools.toId
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.UnsynchronizedAppenderBase
import com.lordera.messages.log.LogOuterClass.Log
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowAppender(val machineId: UUID, private val logFlow: MutableSharedFlow<Log>) :
    UnsynchronizedAppenderBase<ILoggingEvent>() {

    /**
     * Converted once here rather than on every event; hi and lo fill the source id fields.
     */
    val id = machineId.toId()

    override fun append(event: ILoggingEvent?) {
        // Nothing is emitted unless the appender has been started; TRACE events are skipped.
        if (isStarted && event != null && event.level.isGreaterOrEqual(Level.DEBUG)) {
            val log = Log.newBuilder()
            log.timestamp = event.timeStamp
            log.sourceIdHi = id.hi
            log.sourceIdLo = id.lo
            // Any level not listed here becomes UNKNOWN.
            log.level = when (event.level.levelInt) {
                Level.DEBUG_INT -> Log.Level.DEBUG
                Level.INFO_INT -> Log.Level.INFO
                Level.WARN_INT -> Log.Level.WARN
                Level.ERROR_INT -> Log.Level.ERROR
                else -> Log.Level.UNKNOWN
            }
            log.message = event.formattedMessage
            log.loggerName = event.loggerName
            log.threadName = event.threadName
            // tryEmit does not block the logging thread. With the flow built in LoggerConfig,
            // which drops the oldest entry when full, it does not fail.
            logFlow.tryEmit(log.build())
        }
    }
}
