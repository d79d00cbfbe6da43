/*
 * Rebuilds Logback's configuration at runtime and attaches three appenders to the root logger.
 * Logcat gets DEBUG and above, a daily rolling file gets INFO and above, and logFlow gets protobuf
 * copies of DEBUG and above. create is the entry point. It stops the current context, adds the
 * three appenders, prints Logback's status and installs the crash handler on the calling thread.
 */
package lordera.std.logging

import android.util.Log
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.filter.ThresholdFilter
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.Appender
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.StatusPrinter
import com.lordera.messages.log.LogOuterClass
import java.io.File
import java.util.UUID
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object LoggerConfig {

    /**
     * Thread names are padded and cut to exactly four characters, and logger names are shortened
     * to about 30.
     */
    private val commonPattern = "%date %level [%-4.4thread] %logger{30} - %msg%n"
    private val logName = "all"

    private fun logFolder(appDataFolder: String) = "$appDataFolder/logs"
    fun logFile(appDataFolder: String) = "${logFolder(appDataFolder)}/$logName.log"
    /**
     * Replays the last 32 entries to new collectors and buffers 32 more. When full it drops the
     * oldest, so emitters are never held back.
     */
    val logFlow = MutableSharedFlow<LogOuterClass.Log>(32, 32, BufferOverflow.DROP_OLDEST)

    private fun createCommonEncoder(context: LoggerContext): PatternLayoutEncoder {
        return PatternLayoutEncoder().apply {
            this.context = context
            pattern = commonPattern
            start()
        }
    }

    @JvmStatic
    fun createLogcatAppender(lc: LoggerContext): Appender<ILoggingEvent> {
        val appender = LogcatAppender().apply {
            context = lc
        }

        val filter = ThresholdFilter().apply {
            context = lc
            // Logcat receives DEBUG and above.
            setLevel("DEBUG")
            start()
        }
        appender.addFilter(filter)

        val eTag = PatternLayoutEncoder().apply {
            context = lc
            // The logcat tag is the logger name, abbreviated to about 23 characters; the message
            // body carries only the message text.
            pattern = "%logger{23}"
            start()
        }
        appender.tagEncoder = eTag

        val eMsg = PatternLayoutEncoder().apply {
            context = lc
            pattern = "%msg"
            start()
        }
        appender.encoder = eMsg

        appender.start()
        return appender
    }

    private fun createFileAppender(lc: LoggerContext, appDataFolder: String): Appender<ILoggingEvent> {

        // Uses android.util.Log directly, because Logback is being reconfigured at this point.
        Log.d("al.Logger", "Writing rolling logs to: '${logFolder(appDataFolder)}'")
        val folder = File(logFolder(appDataFolder))
        if (!folder.exists()) {
            Log.d("al.Logger", "Creating logs folder ...")
            folder.mkdirs()
        }

        val appender = RollingFileAppender<ILoggingEvent>().apply { context = lc }
        appender.isAppend = true

        val filter = ThresholdFilter().apply {
            context = lc
            // The file receives only INFO and above, so DEBUG lines go to logcat and the flow
            // only.
            setLevel("INFO")
            start()
        }
        appender.addFilter(filter)
        appender.file = logFile(appDataFolder)
        appender.encoder = createCommonEncoder(lc)

        val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>().apply {
            context = lc
            // The policy needs its parent appender set before start, and it must be started before
            // it is attached and the appender is started.
            setParent(appender)
            // Rolls over daily into files such as all.2024-01-31.log, keeping 30 of them.
            fileNamePattern = "${logFolder(appDataFolder)}/$logName.%d{yyyy-MM-dd}.log"
            maxHistory = 30
        }
        rollingPolicy.start()
        appender.rollingPolicy = rollingPolicy
        appender.start()

        return appender
    }

    fun createFlowAppender(machineId: UUID): Appender<ILoggingEvent> {
        // The flow appender has no filter; FlowAppender applies its own DEBUG cut-off.
        val flowAppender = FlowAppender(machineId, logFlow)
        flowAppender.start()
        return flowAppender
    }

    @JvmStatic
    fun create(appDataFolder: String, machineId: UUID): Boolean {
        Log.d("al.Logger", "Configuring logger")
        // The cast only holds when Logback is the SLF4J backend.
        val lc = LoggerFactory.getILoggerFactory() as LoggerContext
        // Stopping resets the context and removes earlier appenders, so calling create twice does
        // not duplicate output.
        lc.stop()
        val rootLogger = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
        rootLogger.addAppender(createLogcatAppender(lc))
        rootLogger.addAppender(createFileAppender(lc, appDataFolder))
        rootLogger.addAppender(createFlowAppender(machineId))
        StatusPrinter.print(lc)
        // The crash handler goes on the thread that calls create.
        lordera.std.logging.register()
        // Always returns true.
        return true
    }

}
