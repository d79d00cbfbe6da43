/*
 * Keeps payload widget resources under a payload_widget folder in the app's external cache
 * directory. It downloads a packed archive from the drone, unpacks it into a folder named after
 * the resource, and parses that folder's widget_config.json into a PayloadWidgetInfo.
 * downloadResource writes <name>.zip, which getWidgetInfo later finds and unpacks when the folder
 * is absent or empty; the archive is read as gzip-compressed tar despite the .zip name. Every
 * archive entry goes through resolveEntryFile, which throws for entries that land outside the
 * target folder.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.payload.data.PayloadWidgetInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.coroutines.resume

object PayloadResManager {
    private const val TAG = "PayloadResManager"
    private const val RES_PATH = "payload_widget"

    /**
     * Without an SDK context this falls back to a fixed /mnt/sdcard path; both results end with a
     * separator so names can be appended directly.
     */
    private fun getTopDir(): String {
        val context = SDKManager.get().sContext
        return if (context != null) {
            "${context.externalCacheDir}${File.separator}${RES_PATH}${File.separator}"
        } else {
            "/mnt/sdcard/${RES_PATH}${File.separator}"
        }
    }

    /**
     * 由外部调用，解析并返回 payload 的资源配置信息
     */
    fun getWidgetInfo(fileNamePrefix: String): PayloadWidgetInfo? {
        SDKLog.i(TAG, " getWidgetInfo->fileNamePrefix: $fileNamePrefix")
        // This may unpack the archive as a side effect, so the recursive listing below sees the
        // extracted files.
        val isExist = checkResourceExist(fileNamePrefix)
        if (isExist){
            val fileList = getResourceFiles(fileNamePrefix)
            fileList.forEach {
                SDKLog.i(TAG, "getWidgetInfo fileList: ${it.name}, ${it.absolutePath}")
            }
            // Only an exact file name counts; with nested folders, the first match in the
            // recursive listing is used.
            val widgetJsonFilePath = getFileByName(fileList, "widget_config.json")
            if (!TextUtils.isEmpty(widgetJsonFilePath)){
                val widgetJsonStr = readWidgetJson(widgetJsonFilePath!!)
                // The returned instance is the one stored in PayloadConfigHelper, so fileList is
                // set on that shared object; a null parse skips the assignment and falls through
                // to return null.
                return PayloadConfigHelper.parseWidgetInfo(widgetJsonStr)?.apply {
                    this.fileList = fileList
                }
            }else{
                SDKLog.i(TAG, " getWidgetInfo->widgetJsonFilePath is null")
            }
        }else{
            SDKLog.i(TAG, " getWidgetInfo-> isExist is false")
        }
        return null
    }

    /**
     * 检查资源是否存在,若出现 zip 包需要解压到指定path下路径
     */
    private fun checkResourceExist(widgetResName: String): Boolean {
        return try {
            val filePath = "${getTopDir()}$widgetResName"
            val file = File(filePath)
            if (file.exists()) {
                val list = file.listFiles()
                val size = list?.size ?: 0
                // The folder counts as present only when it has at least one direct entry; an
                // empty folder falls through to the archive check.
                if (size > 0) {
                    SDKLog.i(TAG, "payload resource Exist: $filePath")
                    true
                } else {
                    // 检查压缩包是否存在, 下载好后，解压到指定path下路径
                    val zipPath = "${getTopDir()}$widgetResName${".zip"}"
                    val zipFile = File(zipPath)
                    // A zero-length archive is treated as absent.
                    if (zipFile.exists() && zipFile.length() > 0L){
                        SDKLog.i(TAG, "payload resource zip Exist: ${zipFile.absolutePath}")
                        try {
                            extractTarGz(zipPath, filePath)
                        } catch (ex: Exception) {
                            // Removing the partly written folder keeps the next call from seeing a
                            // non-empty folder and skipping extraction; the rethrow reaches the
                            // outer catch, which returns false.
                            File(filePath).deleteRecursively()
                            throw ex
                        }
                        // 再次检查是否存在
                        val checkList = File(filePath).listFiles()
                        val checkSize = checkList?.size ?: 0
                        // Success is judged by the folder having entries after extraction, not
                        // merely by extraction returning.
                        return checkSize > 0
                    } else {
                        false
                    }
                }
            } else {
                // 检查压缩包是否存在, 下载好后，解压到指定path下路径
                val zipPath = "${getTopDir()}$widgetResName${".zip"}"
                // This is the same path downloadResource uses as its target, so a downloaded
                // archive is found here.
                val zipFile = File(zipPath)
                if (zipFile.exists() && zipFile.length() > 0L){
                    SDKLog.i(TAG, "payload resource zip Exist: ${zipFile.absolutePath}")
                    try {
                        extractTarGz(zipPath, filePath)
                    } catch (ex: Exception) {
                        File(filePath).deleteRecursively()
                        throw ex
                    }
                    // 再次检查是否存在
                    val checkList = File(filePath).listFiles()
                    val checkSize = checkList?.size ?: 0
                    return checkSize > 0
                } else {
                    false
                }
            }
        } catch (ex: Exception) {
            // Any error, including an entry rejected by resolveEntryFile, is logged and reported
            // as false.
            SDKLog.e(TAG, "checkResourceExist error: $ex")
            false
        }
    }

    private fun getFileByName(
        fileList: List<File>,
        targetName: String
    ): String? {
        val file = fileList.find { it.name == targetName }
        return if (file != null) {
            file.absolutePath
        } else {
            null
        }
    }

    /**
     * 获取 widget 资源目录下的所有文件
     */
    private fun getResourceFiles(widgetResName: String): List<File> {
        try {
            val filePath = "${getTopDir()}$widgetResName"
            // listAllFiles returns an empty list when the folder is missing or is not a directory.
            return listAllFiles(File(filePath))
        } catch (ex: Exception) {
            SDKLog.e(TAG, "checkResourceExist error: $ex")
        }
        return emptyList()
    }

    /**
     * 读取Json config文件
     */
    private fun readWidgetJson(configFilePath: String): String {
        val contentBuilder = StringBuilder()

        try {
            // Each line gets a trailing newline, which JSON parsing ignores; on IOException,
            // whatever text was read so far is returned, possibly empty.
            BufferedReader(FileReader(configFilePath)).use { br ->
                var line: String? = br.readLine()
                while (line != null) {
                    contentBuilder.append(line).append("\n")
                    line = br.readLine()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            SDKLog.e(TAG, "readWidgetJson error: $e")
        }

        return contentBuilder.toString()
    }

    /**
     * 获取所有文件
     */
    private fun listAllFiles(directory: File): List<File> {
        val fileList = mutableListOf<File>()
        if (directory.exists() && directory.isDirectory) {
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    // Directories are descended into but not added themselves, so the list holds
                    // only regular files.
                    if (file.isDirectory) {
                        fileList.addAll(listAllFiles(file)) // 递归遍历子目录
                    } else {
                        fileList.add(file) // 添加文件到列表
                    }
                }
            }
        }
        return fileList
    }

    /**
     * 从无人机下载 widget 资源文件到本地
     */
    suspend fun downloadResource(
        device: IIxtetoDroneDevice,
        payloadInfoWrapper: PayloadManager.PayloadInfoWrapper
    ): Boolean = suspendCancellableCoroutine { continuation ->
        // 下载文件到本地
        val fileDestName = payloadInfoWrapper.getWidgetResName()
        val targetPath = "${getTopDir()}$fileDestName.zip"
        val sourcePath = payloadInfoWrapper.widgetListInfoBean?.filePath
        SDKLog.i(TAG, "downloadResource sourcePath: $sourcePath")
        SDKLog.i(TAG, "downloadResource targetPath: $targetPath")
        // sourcePath!! is reached only after the data check passed; otherwise the coroutine
        // resumes with false and no download starts.
        if (payloadInfoWrapper.widgetListInfoBean?.isDataSuccess() == true){
            device.getFileServiceManager().downloadPayloadWidgetFile(
                sourcePath!!,
                targetPath,
                object : FileTransmitListener<File> {
                    override fun onSuccess(t: File?) {
                        SDKLog.i(TAG, "downloadResource success: $t")
                        continuation.resume(true)
                    }

                    override fun onProgress(
                        sendLength: Long,
                        totalLength: Long,
                        speed: Long
                    ) {
                        // Integer percent, for example 512 of 2048 bytes gives 512*100/2048 = 25.
                        val progress = (sendLength * 100 / totalLength).toInt()
                        SDKLog.i(TAG, "downloadResource onProgress: $progress%")
                    }

                    override fun onFailed(
                        error: IIxtetoCode,
                        msg: String?
                    ) {
                        // Failure resumes with false instead of throwing, so callers only ever see
                        // a Boolean.
                        continuation.resume(false)
                        SDKLog.e(TAG, "downloadResource onFailed: $error, $msg")
                    }
                }
            )
        } else {
            SDKLog.e(TAG, "downloadResource widgetListInfoBean not ready.")
            continuation.resume(false)
        }
    }

    /**
     * 解压 tar.gz 文件到指定目录
     *
     * @param tarGzFilePath 需要解压的 .tar.gz 文件路径
     * @param outputDirPath 解压后文件存放的目录路径
     * @throws IllegalArgumentException 如果文件不存在
     */
    @Throws(IOException::class)
    fun extractTarGz(tarGzFilePath: String, outputDirPath: String) {
        val tarGzFile = File(tarGzFilePath)
        val outputDir = File(outputDirPath)

        // A missing archive throws IllegalArgumentException from require, not IOException;
        // checkResourceExist calls this only after confirming the file exists.
        require(tarGzFile.exists()) { "文件不存在: $tarGzFilePath" }

        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // Each use closes its stream when the block exits, including on exception.
        FileInputStream(tarGzFile).use { fis ->
            GzipCompressorInputStream(fis).use { gzipIn ->
                TarArchiveInputStream(gzipIn).use { tarIn ->
                    val entry: TarArchiveEntry? = tarIn.getNextTarEntry()
                    var currentEntry: TarArchiveEntry? = entry
                    while (currentEntry != null) {
                        // Every entry name is resolved before anything is created, so a rejected
                        // entry stops extraction with an IOException.
                        val outputFile = resolveEntryFile(outputDir, currentEntry.name)
                        when {
                            currentEntry.isDirectory -> {
                                outputFile.mkdirs()
                            }
                            else -> {
                                // Parent folders are created for files whose directory entry comes
                                // later in the archive or is absent.
                                outputFile.parentFile.mkdirs()
                                // copyTo reads tarIn only to the end of the current entry, so each
                                // file gets just its own bytes.
                                FileOutputStream(outputFile).use { fos ->
                                    tarIn.copyTo(fos)
                                }
                            }
                        }
                        currentEntry = tarIn.getNextTarEntry()
                    }
                }
            }
        }
    }

    /**
     * 解析压缩包条目在目标目录下的文件，条目必须位于目标目录内
     */
    @Throws(IOException::class)
    private fun resolveEntryFile(baseDir: File, entryName: String): File {
        // Canonical paths resolve ".." and symbolic links before the comparison.
        val basePath = baseDir.canonicalFile
        val target = File(basePath, entryName).canonicalFile
        // With base /c/w, entry "../w2/a" becomes /c/w2/a, which starts with /c/w but not /c/w/,
        // so it is rejected; an entry that resolves to the base itself, such as ".", is allowed.
        if (target != basePath && !target.path.startsWith(basePath.path + File.separator)) {
            throw IOException("Entry is outside of the target dir: $entryName")
        }
        return target
    }

    /**
     * 解压zip文件到指定目录
     */
    @Throws(IOException::class)
    private fun unzipFile(
        zipFile: String,
        targetDir: String
    ) {

        val dir = File(targetDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val BUFFER = 1024
        val BUFFER_SIZE = 8192
        val buffer = ByteArray(BUFFER)
        val fis = FileInputStream(zipFile)
        val zis = ZipInputStream(BufferedInputStream(fis, BUFFER_SIZE))
        var zipEntry: ZipEntry? = null

        while ((zis.nextEntry.also { zipEntry = it }) != null) {
            val file = resolveEntryFile(dir, zipEntry!!.name)
            if (zipEntry!!.isDirectory) {
                if (!file.isDirectory) {
                    file.mkdirs()
                }
            } else {
                val parentDir = file.parentFile
                if (!parentDir.isDirectory) {
                    if (!parentDir.mkdirs()) {
                        throw IOException("Failed to create directory $parentDir")
                    }
                }
                val bos = BufferedOutputStream(
                    FileOutputStream(file),
                    BUFFER_SIZE
                )
                var count: Int
                while ((zis.read(buffer).also { count = it }) > 0) {
                    bos.write(buffer, 0, count)
                }
                bos.close()
            }
            zis.closeEntry()
        }
        zis.close()
        fis.close()
    }
}
