/*
 * Writes incoming data envelopes into length-delimited log files under the app's telemetry folder,
 * starting a new timestamped file at startup and after each vehicle connection. runTelemetryLogger
 * launches child coroutines: one copies messages into a bounded buffer, one prunes old files
 * hourly, one sets a swap flag on VehicleConnected, and one drains the buffer and writes each
 * envelope. nextTelemetryLog stores the current file name in shared preferences. On cancellation
 * the open stream is closed.
 */
package com.lordera.telemetry

import android.content.Context
import lordera.std.events.CoreEvent
import lordera.std.events.VehicleConnected
import lordera.std.logging.getLogger
import lordera.std.tools.PREFERENCES_KEY
import lordera.std.tools.appDataFolder
import lordera.std.tools.logIfError
import lordera.std.tools.tryClose
import lordera.std.tools.waitCancelAndThen
import com.lordera.messages.DataEnvelope
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

const val LAST_TELEMETRY_FILENAME = "TelemetryLogger.LastTelemetryFileName"

/**
 * clearOldTelemetry deletes files whose last-modified time is more than this many days before now.
 */
private const val numOfDaysToKeepTelemetry: Long = 31

private val logger by lazy { getLogger {} }

private val format = SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss")

private fun nextFilename() = "telemetry-${format.format(Date())}.log"

fun CoroutineScope.runTelemetryLogger(
    context: Context,
    coreEvents: Flow<CoreEvent>,
    messages: Flow<DataEnvelope>,
) = launch {

    logger.info("Start ...")

    var telemetryFile = nextTelemetryLog(context, true)

    logger.info("Logging telemetry to: $telemetryFile")

    // Holds up to 1024 envelopes and drops the oldest when full, so send never suspends and a slow
    // writer loses older entries.
    val buffer = Channel<DataEnvelope>(1024, BufferOverflow.DROP_OLDEST)

    launch {
        messages.collect {
            buffer.send(it)
        }
    }

    launch {

        while (true) {
            clearOldTelemetry(telemetryFolder(context))
            delay(60.minutes)
        }
    }

    // Set by the event collector and read and cleared by the writer coroutine.
    val swapToNewFile = AtomicBoolean(false)

    // A new log file is started whenever a vehicle connects
    launch {
        coreEvents.collect {
            if (it is VehicleConnected)
                swapToNewFile.set(true)
        }
    }

    var fileOut: FileOutputStream = telemetryFile.outputStream()

    launch {
        for (envelope in buffer) {
            try {

                // The swap happens only when the next envelope arrives, not at the moment of
                // connection.
                if (swapToNewFile.get()) {
                    telemetryFile = nextTelemetryLog(context, true)
                    logger.info("Logging telemetry to: $telemetryFile")
                    // The new stream is assigned before the old one is closed, so the cancellation
                    // handler always closes the latest stream.
                    val previousFileOut = fileOut
                    fileOut = telemetryFile.outputStream()
                    tryClose(previousFileOut)
                    swapToNewFile.set(false)
                }

                // Each message is prefixed with its varint length, so the file can be read back as
                // a sequence.
                envelope.writeDelimitedTo(fileOut)

            } catch (ex: CancellationException) {

                // Rethrown so the generic catch below does not swallow coroutine cancellation.
                throw ex

            } catch (ex: Exception) {
                logger.error("Failed to write telemetry log", ex)
            }
        }
    }

    waitCancelAndThen {
        logIfError { fileOut.close() }
    }
}

private fun telemetryFolder(context: Context): File {

    val path = File(
        appDataFolder(context),
        "telemetry"
    )

    if (!path.exists())
        path.mkdirs()

    return path
}

private fun clearOldTelemetry(path: File) {

    val instance = Calendar.getInstance().apply {
        time = Date()
    }

    // With a value of 31, the cutoff is 31 days before the current time.
    instance.add(Calendar.DAY_OF_MONTH, -numOfDaysToKeepTelemetry.toInt())

    val cutoffMs = instance.timeInMillis

    // listFiles returns null on failure, and then nothing is deleted.
    path.listFiles()
        ?.filter { it.lastModified() < cutoffMs }
        ?.forEach {
            logger.info("Deleting old telemetry: ${it.name}")
            it.delete()
        }
}

private fun nextTelemetryLog(context: Context, createNew: Boolean = false): File {

    val prefs = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)

    var lastTelemetryLogFile = prefs.getString(LAST_TELEMETRY_FILENAME, null)

    // When createNew is true, the stored name is ignored and a fresh one is always generated.
    if (lastTelemetryLogFile == null || createNew) {

        lastTelemetryLogFile = nextFilename()

        val editor = prefs.edit()
        editor.putString(LAST_TELEMETRY_FILENAME, lastTelemetryLogFile)
        editor.apply()
    }

    return File(telemetryFolder(context), lastTelemetryLogFile)
}
