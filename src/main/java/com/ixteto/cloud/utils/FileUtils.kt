/*
 * Groups stateless file helpers. They check a file's MD5 digest against an expected hex string,
 * rename a file in its own directory, read extensions, copy a file while reporting percentage
 * progress through CompletionCallbackWithProgress, list files by suffix, and delete or look up
 * files by name. No method shares state with another. The digest check relies on bytesToHexString
 * for the hex text it compares.
 */
package com.ixteto.cloud.utils

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.Locale

object FileUtils {
    private const val TAG = "FileUtils"

    /**
     * Reads the file in 4096-byte chunks into MD5. It stops once the byte count reaches the length
     * taken before reading, or when the thread's interrupt flag is set. Both hex strings are
     * lowercased, so "AB12" matches "ab12". Any exception, such as a missing or null path, returns
     * false.
     */
    fun verifyInstallPackage(packagePath: String?, crc: String): Boolean {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val file = File(packagePath)
            val fis: InputStream = FileInputStream(file)
            val buf = ByteArray(4096)
            var total: Long = 0
            var nread: Int
            val fileLength: Long = file.length()
            fis.use {
                while (total < fileLength && !Thread.interrupted()) {
                    nread = fis.read(buf)
                    total += nread.toLong()
                    md.update(buf, 0, nread)
                }
            }
            val result = md.digest()
            val rex = bytesToHexString(result).lowercase(Locale.getDefault())
            val rexCrc: String = crc.lowercase(Locale.getDefault())
            rex == rexCrc
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Writes each byte as two hex digits, high nibble first. Masking with 0xF drops sign
     * extension, so byte -1 gives "ff" and 10 gives "0a". Null or empty input gives an empty
     * string.
     */
    private fun bytesToHexString(src: ByteArray?): String {
        val stringBuilder = StringBuilder("")
        if (src == null || src.isEmpty()) {
            return ""
        }
        for (i in src.indices) {
            stringBuilder.append(Integer.toHexString(src[i].toInt() shr 4 and 0xF))
            stringBuilder.append(Integer.toHexString(src[i].toInt() and 0xF))
        }
        return stringBuilder.toString()
    }

    /**
     * 重命名文件，返回新的文件路径
     */
    fun reNameFile(filePath: String, reName: String): String {
        val file = File(filePath)
        // The parent is everything up to and including the last '/'. With no slash, the prefix is
        // empty and reName is returned alone. The result of renameTo is not checked, so the new
        // path is returned either way.
        val parentPath = filePath.substring(0, filePath.lastIndexOf("/") + 1)
        var newPath = parentPath + reName
        file.renameTo(File(newPath))
        return newPath
    }

    /**
     * 获得文件名后缀
     */
    fun lastName(file: File): String {
        var fileName = file.name
        // Keeps the dot, so "a.tar.gz" gives ".gz".
        val lastIndex = fileName.lastIndexOf(".")
        if (lastIndex == -1) {
            return ""
        } else {
            return fileName.substring(fileName.lastIndexOf("."))
        }
    }

    /**
     * 文件转存
     *
     * @param srcFile 源文件
     * @param destFile 目标文件
     * @param callback 拷贝结果
     */
    fun saveFileToDestDir(
        srcFile: String,
        destFile: String,
        callback: CompletionCallbackWithProgress<Long>
    ) {
        val buffer = ByteArray(256)
        val srcFileSize = File(srcFile).length()
        val inputStream: FileInputStream
        val outputStream: FileOutputStream
        // If only the output cannot be opened, the input that is already open is closed before
        // rethrowing to the outer handler, which reports DEVICE_LOG_FILE_NOT_EXIST.
        try {
            inputStream = FileInputStream(srcFile)
            outputStream = try {
                FileOutputStream(destFile)
            } catch (e: FileNotFoundException) {
                runCatching { inputStream.close() }
                throw e
            }
        } catch (e: FileNotFoundException) {
            callback.onFailure(IxtetoStatusCode.DEVICE_LOG_FILE_NOT_EXIST)
            SDKLog.d(TAG, "FileUtils[saveAiModelFile]FileNotFoundException:" + e.message)
            return
        }
        try {
            var i = inputStream.read(buffer)
            var total = 0L
            while (i != -1) {
                outputStream.write(buffer, 0, i)
                total += i
                // Integer percent of the size measured before copying, so 512 of 1024 bytes gives
                // 50.
                callback.onProgressUpdate(total * 100 / srcFileSize)
                i = inputStream.read(buffer)
            }
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            callback.onFailure(IxtetoStatusCode.DEVICE_LOG_FILE_TRANSFER_FAIR)
            return
        } finally {
            // The streams may already be closed above, and runCatching swallows any error from
            // closing them again.
            runCatching { inputStream.close() }
            runCatching { outputStream.close() }
        }
        callback.onSuccess(destFile)
    }

    /**
     * 获取指定目录下的所有相同类型的文件的绝对路径
     */
    fun getFileList(fileAbsolutePath: String, type: String): ArrayList<String> {
        // Only direct children that are not directories are tested. Names are trimmed and
        // lowercased but type is not, so ".JPG" never matches "a.jpg". A directory that cannot be
        // listed gives an empty list.
        val files: Array<File>? = File(fileAbsolutePath).listFiles()
        val result = arrayListOf<String>()
        if (files != null) {
            for (i in files.indices) {
                if (!files[i].isDirectory) {
                    val fileName = files[i].name
                    if (fileName.trim { it <= ' ' }.lowercase(Locale.getDefault()).endsWith(type)) {
                        result.add(files[i].absolutePath)
                    }
                }
            }
        }
        return result
    }

    /**
     * 删除相同的文件
     */
    fun delectFiles(sameFiles: List<File>?) {
        if (sameFiles != null) {
            for (delFile in sameFiles) {
                // Removed now, before the new copies are written to the same paths.
                delFile.delete()
            }
        }
    }

    /**
     * Exact, case-sensitive match on non-directory names in dirPath. It stops at the first hit.
     */
    fun isContentFileName(dirPath: String, fileName: String): Boolean {
        var isContentFileName = false
        val files: Array<File>? = File(dirPath).listFiles()
        if (files != null) {
            for (i in files.indices) {
                if (!files[i].isDirectory) {
                    val fileNamePath = files[i].name
                    if (fileNamePath == fileName) {
                        isContentFileName = true
                        break
                    }
                }
            }
        }
        return isContentFileName
    }

    /**
     * Progress is generic, but onSuccess receives a String. saveFileToDestDir sends Long
     * percentages and then the destination path.
     */
    interface CompletionCallbackWithProgress<T> {
        fun onSuccess(result: String)
        fun onFailure(error: IIxtetoCode)
        fun onProgressUpdate(progress: T)
    }
}
