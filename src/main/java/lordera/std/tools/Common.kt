/*
 * Collects standalone helpers for network address lookup and id derivation, coroutine waiting and
 * cancellation, closing resources while only logging failures, reading Android package metadata,
 * Base64 through Netty, and turning UUID and Instant values into bytes or protobuf messages. Most
 * functions are independent. appName and appDataFolder read their values through
 * applicationMetadata, and getOrCreateId builds on getLocalIpAddress. Failures are logged through
 * one logger that is created lazily and shared by the whole file. machineUuid keeps its value in
 * private shared preferences, so later calls return the UUID written by the first call.
 */
package lordera.std.tools

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import lordera.proto.id.Id
import lordera.std.logging.getLogger
import com.lordera.tools.md5ToLong
import com.google.protobuf.Timestamp
import io.netty.buffer.Unpooled
import io.netty.handler.codec.base64.Base64
import io.netty.handler.codec.base64.Base64Dialect
import java.io.Closeable
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.ByteBuffer
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mu.KLogger
import okhttp3.OkHttpClient

private const val COMMON_PREFS = "com.lordera.common"
private const val COMMON_PREFS_MACHINE_UUID = "com.lordera.common.machineUuid"
const val PREFERENCES_KEY = "com.lordera.DataServer.PREFERENCES"

private val logger by lazy {getLogger {}}
val httpClient = OkHttpClient()

fun parseHostPort(hostPort: String): HostPort {
    try {
        // Destructuring takes only the first two parts, so "h:80:x" parses as host "h" and port
        // 80. A string with no colon, or a port that is not a number, fails here and is rethrown
        // as IllegalArgumentException.
        val (host, port) = hostPort.split(":")
        return HostPort(host, port.toInt())
    }
    catch (ex: Exception) {
        throw IllegalArgumentException("Failed to parse host name and port from '$hostPort'")
    }
}

/**
 * Returns the first non-loopback IPv4 address in the order that NetworkInterface enumerates
 * interfaces. It returns null when no such address exists or when enumeration throws
 * SocketException.
 */
fun getLocalIpAddress(): String? {
    try {
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        for (networkInterface in networkInterfaces) {
            val inetAddresses = networkInterface.inetAddresses
            for (inetAddress in inetAddresses) {
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    return inetAddress.hostAddress
                }
            }
        }
    } catch (e: SocketException) {
        logger.error("Failed to obtain local ip", e)
    }
    return null
}

fun getOrCreateId(prefix : String = ""): Long {
    // When no address is found, a fresh random UUID string is used, so the input to md5ToLong
    // differs on each such call.
    return (prefix + (getLocalIpAddress() ?: UUID.randomUUID().toString())).md5ToLong()
}

/**
 * Suspends until the calling coroutine is cancelled, then runs block in finally. The loop
 * re-enters delay if it ever returns. Because block is not a suspend function, it cannot suspend
 * while the coroutine is already cancelled.
 */
suspend fun waitCancelAndThen(block: () -> Unit) {
    try {
        while(true) {
            delay(Long.MAX_VALUE)
        }
    }
    finally {
        block()
    }
}

/**
 * A null argument is a no-op, and a failing close is logged rather than thrown.
 */
fun tryClose(closeable: Closeable?) {
    if (closeable == null) {
        return
    }
    try {
        closeable.close()
    }
    catch (ex: Exception) {
        logger.error("Close failed", ex)
    }
}

/**
 * Only Exception is caught, so Errors still propagate.
 */
fun logIfError(block: () -> Unit) {
    try {
        block()
    }catch (ex: Exception) {
        logger.error("Error:", ex)
    }
}
/**
 * Logs through the caller's logger, then rethrows the same exception.
 */
fun logErrorAndThrow(logger : KLogger, block: () -> Unit) {
    try {
        block()
    }catch (ex: Exception) {
        logger.error("Error: ", ex)
        throw ex
    }
}
/**
 * Calls close on all list items in reverse order.
 * Will not abort on exception, but only log.
 */
fun closeAll(closableList: List<Closeable>) {
    // reverse order close (like a stack)
    for (closable in closableList.asReversed()) {
        try {
            closable.close()
        } catch (ex: Exception) {
            // Only the message is logged, without a stack trace, and the loop continues with the
            // next item.
            logger.error("Close failed: ${ex.message}")
        }
    }
}

/**
 * Launches a job that cancels all jobs passed in one-by-one and returns this job
 */
fun CoroutineScope.cancelAll(jobs: Collection<Job>): Job {
    // Returns at once. The cancel calls run in the launched child, and each one only requests
    // cancellation without waiting for the job to finish.
    return launch {
        for (job in jobs) {
            try {
                job.cancel()
            } catch (ex: Exception) {
                logger.error("Cancel failed: ${ex.message}")
            }
        }
    }
}

fun isEmulator(): Boolean {
    // The check is a plain substring test, true whenever the lowercased model name contains "sdk".
    return android.os.Build.MODEL.lowercase().contains("sdk")
}

fun applicationMetadata(context: Context): ApplicationInfo? {
    try {
        // GET_META_DATA is what fills the metaData bundle that appName and appDataFolder read.
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    } catch (ex: Exception) {
        logger.error("Unable to get application metadata.", ex)
        return null
    }
}

fun packageMetadata(context: Context): PackageInfo? {
    return try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
    } catch (e: Exception) {
        logger.error("Unable to get package metadata.", e)
        null
    }
}

fun appName(context: Context): String {
    // Throws when the metadata lookup failed or the key is absent.
    return applicationMetadata(context)?.metaData?.getString("applicationLabel") ?:
    throw Exception("Please set required application metadata 'applicationLabel'")
}

@Suppress("DEPRECATION")
fun appVersion(context: Context): String {
    // For example, versionName "1.2" yields "v1.2", and a missing value yields "vUNKNOWN_VERSION".
    return "v${packageMetadata(context)?.versionName ?: "UNKNOWN_VERSION"}"
}

fun machineUuid(context: Context) : UUID {
    val prefs = context.getSharedPreferences(COMMON_PREFS, Context.MODE_PRIVATE)
    var existingId = prefs.getString(COMMON_PREFS_MACHINE_UUID, null)
    // if not set, set it now
    if (existingId == null) {
        existingId = UUID.randomUUID().toString()
        val prefsEditor = prefs.edit()
        prefsEditor.putString(COMMON_PREFS_MACHINE_UUID, existingId)
        prefsEditor.apply()
    }
    return UUID.fromString(existingId)
}

fun appDataFolder(context: Context): String {
    // API 30 and above use the app-specific external directory; older versions use the root of
    // shared external storage.
    val extDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.getExternalFilesDir(null)
    }
    else {
        @Suppress("DEPRECATION")
        Environment.getExternalStorageDirectory()
    }
    return "${extDirectory}/" +
            (applicationMetadata(context)?.metaData?.getString("applicationExtFolderName", null) ?:
            throw Exception("Please set required application metadata 'applicationExtFolderName'"))
}

fun decodeBase64(value: String, dialect: Base64Dialect): ByteArray {
    // The string is encoded as UTF-8, Kotlin's default, before decoding with the given dialect.
    return Base64.decode(Unpooled.wrappedBuffer(value.toByteArray()), dialect).copyOf()
}

fun encodeBase64(value: String): ByteArray {
    return encodeBase64(value.toByteArray())
}

fun encodeBase64(value: ByteArray): ByteArray {
    // Netty's single-argument encode uses the standard dialect and inserts line breaks into long
    // output.
    return Base64.encode(Unpooled.wrappedBuffer(value)).copyOf()
}

/**
 * Serializes a UUID, from the java.util.UUID class to a byte array.
 *
 * @param uuid the uuid to be serialized to a byte array
 * @return the 16-byte long result byte array
 */
fun UUIDToBytes(uuid: UUID): ByteArray {
    // ByteBuffer defaults to big-endian, so the most significant bits fill bytes 0 to 7. For
    // example, a UUID with msb 1 and lsb 2 yields byte 7 = 1 and byte 15 = 2.
    val byteBuffer = ByteBuffer.allocate(java.lang.Long.BYTES * 2)
    byteBuffer.putLong(uuid.mostSignificantBits)
    byteBuffer.putLong(uuid.leastSignificantBits)

    return byteBuffer.array()
}

fun UUID.toId() : Id {
    return Id.newBuilder().setHi(this.mostSignificantBits).setLo(this.leastSignificantBits).build()
}

fun Instant.toTimestamp(): Timestamp {
    // nano always lies in the range 0 to 999,999,999. For instants before the epoch, seconds is
    // negative while nanos stays positive.
    return Timestamp.newBuilder().setSeconds(this.epochSecond).setNanos(this.nano).build()
}
