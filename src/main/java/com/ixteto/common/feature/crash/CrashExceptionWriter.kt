/*
 * Builds a plain-text crash report for one throwable and writes it to a time-named file in a Crash
 * folder under the app directory. saveStackTraceToSD gathers device, package and optional thread
 * details, appends the stack traces, and writes the result through the stream from
 * getExceptionFileStream. Exceptions raised while gathering or writing are printed and swallowed,
 * so the caller never receives one. Each read of the two timestamp properties formats the current
 * time.
 */
package com.ixteto.common.feature.crash

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.ixteto.common.utils.IxtetoDirPathUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashExceptionWriter(private val ctx: Context, private val throwable: Throwable) {

    fun saveStackTraceToSD() {
        var fos: FileOutputStream? = null
        try {
            // Snapshot of all live threads taken up front; its size decides whether the thread
            // count and thread names are added below.
            val allThreads = Thread.getAllStackTraces()
            val threadCount = allThreads.keys.size
            var versionName: String? = null
            val pm: PackageManager = ctx.packageManager
            var packageInfo: PackageInfo
            var pkgName: String? = null
            // If the package lookup fails, versionName stays null and the header line shows the
            // text "null" in its place.
            try {
                pkgName = ctx.packageName
                packageInfo = pm.getPackageInfo(pkgName, 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // The file is opened before the report is built, so a FileNotFoundException here jumps
            // straight to the catch and nothing is written.
            fos = getExceptionFileStream()
            val sb = StringBuilder()
            sb.append("android sdk version = ").append(Build.VERSION.SDK_INT).append("\n")
                .append("phoneType = ").append(Build.MODEL).append("\n")
                .append(pkgName).append(" ")
                .append(versionName).append("\n")
            // The count is reported only above 100; for example, 150 threads adds "thread count =
            // 150", while exactly 100 adds nothing.
            if (threadCount > 100) {
                sb.append("thread count = ").append(threadCount).append("\n")
            }
            sb.append("error occurred Time = ").append(timeStamp).append("\n\n")

            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            var cause = throwable.cause
            // 循环着把所有的异常信息写入writer中
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            // Closing the PrintWriter flushes everything into the StringWriter before toString
            // reads it.
            printWriter.close()
            val result = writer.toString()
            sb.append(result).append("\n")

            // Only each thread's toString (name, priority, group) is listed, not that thread's
            // stack trace.
            if (threadCount > 100) {
                for (entry: Map.Entry<Thread, Array<StackTraceElement>> in allThreads.entries) {
                    sb.append("***** ").append(entry.key.toString()).append(" *****\n")
                }
            }
            // When external storage is not mounted, the report is dropped, but finally still
            // closes the stream.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                fos.write(sb.toString().toByteArray())
                fos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(FileNotFoundException::class)
    private fun getExceptionFileStream(): FileOutputStream {
        val classLibsDir = File(IxtetoDirPathUtils.getAppDir() + "/Crash/")
        if (!classLibsDir.exists()){
            classLibsDir.mkdirs()
        }
        classLibsDir.mkdirs()
        // The name uses hyphens instead of colons, with one-second resolution, so a second crash
        // in the same second deletes and replaces the earlier file.
        val file = File(classLibsDir, timeStampForFileName + ".txt")
        if (file.exists()) {
            file.delete()
        }
        return FileOutputStream(file)
    }

    private val timeStamp: String
        get() {
            // This header timestamp keeps colons, unlike the file-name variant, and a new
            // formatter is created on every read.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US)
            return dateFormat.format(Date())
        }

    private val timeStampForFileName: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US)
            return dateFormat.format(Date())
        }
}
