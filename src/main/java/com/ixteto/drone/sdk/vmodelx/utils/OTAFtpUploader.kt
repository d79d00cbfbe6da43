/*
 * Uploads a local OTA file over FTP to a fixed server directory and reports progress, success or
 * failure through a listener. uploadFileToBaseStation launches an IO coroutine that runs
 * uploadFileToFTP. It then switches to the main dispatcher to report the result or, after a
 * two-second pause, call itself with one fewer retry. uploadFileToFTP connects, logs in, makes
 * sure the remote directory exists through makeDirectories, and stores the file under its own
 * name. Meanwhile a copy-stream listener posts percentage changes to the main thread through
 * uiHandler. Each attempt creates its own FTPClient and closes it in finally.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.os.Handler
import android.os.Looper
import com.ixteto.drone.sdk.log.SDKLog
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.io.CopyStreamAdapter

object OTAFtpUploader {

    //FTP服务器HOST
    private const val HOST = "203.0.113.5"

    //FTP服务器端口
    private const val PORT = 21

    // 远程目录路径
    private const val OTA_FILE_DIR = "/stationota/"

    /**
     * Public tag shared by every log line in this object.
     */
    const val TAG = "UpgradeManager-otaFtp"

    //上传文件回调
    interface FtpUploadListener {
        /**
         * Receives whole-number percentages of the local file length, delivered on the main thread
         * and only when the value changes.
         */
        fun onProgress(progress: Int)
        fun onUploadSuccess()
        fun onUploadFailure()
    }

    /**
     * 上传预创建方法
     * @param otaFilePath ota文件地址
     * @param l 上传回调
     * @param retryCount 上传失败重试次数 默认5次，2秒后重试
     */
    fun uploadFileToBaseStation(
        otaFilePath: String,
        l: FtpUploadListener,
        retryCount: Int = 5
    ) {
        val ftpUserName = "root"
        val ftpPwD = "YOUR_FTP_PASSWORD"
        // A new CoroutineScope is created on every call, including every retry, so the upload is
        // not tied to the caller's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val result = uploadFileToFTP(
                HOST,
                PORT,
                ftpUserName,
                ftpPwD,
                otaFilePath,
                OTA_FILE_DIR,
                l
            )

            // Callbacks and the retry decision run on Main. With the default of 5 and a server
            // that keeps failing, there are six attempts (5, 4, 3, 2, 1, 0) before
            // onUploadFailure.
            withContext(Dispatchers.Main) {
                if (result) {
                    l.onUploadSuccess()
                } else {
                    if (retryCount <= 0) {
                        l.onUploadFailure()
                    } else {
                        // delay suspends the coroutine rather than blocking the main thread; the
                        // recursive call then starts a fresh IO coroutine.
                        delay(2000)
                        uploadFileToBaseStation(otaFilePath, l, retryCount - 1)
                    }
                }
            }
        }
    }

    /**
     * ftp 上传文件
     * @param host ftp 服务器地址
     * @param port ftp 端口
     * @param username 用户名
     * @param password 密码
     * @param filePath 本地文件路径
     * @param remoteDirectory 远程目录 /abc/ab/c/
     * @param listener 上传监听
     * */
    private fun uploadFileToFTP(
        host: String, port: Int, username: String, password: String,
        filePath: String, remoteDirectory: String, listener: FtpUploadListener
    ): Boolean {
        val ftpClient = FTPClient()
        SDKLog.i(TAG, "uploadFileToFTP init success.")
        try {
            // Ten seconds for opening the connection and as the default socket timeout.
            ftpClient.setConnectTimeout(10 * 1000)
            ftpClient.setDefaultTimeout(10 * 1000)
            // 连接到 FTP 服务器
            val connectResult = ftpClient.connect(host, port)
            SDKLog.i(TAG, "connectResult=$connectResult")

            // 登录
            val loginResult = ftpClient.login(username, password)

            SDKLog.i(TAG, "loginResult=$loginResult")

            // 设置被动模式
            ftpClient.enterLocalPassiveMode()

            // 设置二进制文件类型
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE)

            // 检查目录是否存在，如果不存在则创建目录
            val directoryExists = ftpClient.changeWorkingDirectory(remoteDirectory)
            // When the directory cannot be entered, the path is built one segment at a time. A
            // failure throws, is caught below, and yields false, which triggers a retry.
            if (!directoryExists) {
                val dirCreated = makeDirectories(remoteDirectory, ftpClient)
                if (!dirCreated) {
                    throw IOException("无法创建远程目录：$remoteDirectory")
                }
                // 请注意，创建目录后需要重新设置工作目录为创建的目录
                ftpClient.changeWorkingDirectory(remoteDirectory)
            }

            // 打开输入流
            val file = File(filePath)
            val inputStream = FileInputStream(file)

            // 监听上传进度
            var totalBytesTransferred: Long = 0
            val fileSize = file.length()
            var percent = 0

            ftpClient.setCopyStreamListener(object : CopyStreamAdapter() {
                override fun bytesTransferred(
                    totalBytes: Long,
                    bytesTransferred: Int,
                    streamSize: Long
                ) {
                    totalBytesTransferred = totalBytes
                    // Example: after 524288 bytes of a 2097152-byte file, 524288*100/2097152 gives
                    // 25.
                    val newPercent = ((totalBytesTransferred * 100) / fileSize).toInt()
                    // Posting only on change keeps main-thread posts to at most one per percent
                    // step.
                    if (percent != newPercent) {
                        percent = newPercent
                        SDKLog.i(TAG, "uploadFileToFTP progress $percent")
                        uiHandler.post {
                            listener.onProgress(percent)
                        }
                    }
                }
            })

            // 上传文件
            val filename = file.name
            // The file is stored relative to the working directory set above. storeFile returns
            // false when the server rejects the transfer.
            val uploadResult = inputStream.use { ftpClient.storeFile(filename, it) }

            // 关闭输入流
            inputStream.close()

            if (uploadResult) {
                SDKLog.e(TAG, "uploadFileToFTP success $filename")
                return true
            } else {
                SDKLog.e(TAG, "uploadFileToFTP failure $filename")
            }
        } catch (e: Exception) {
            // Any exception, such as a timeout or a missing local file, ends in the false return
            // below.
            e.printStackTrace()
            SDKLog.e(TAG, "uploadFileToFTP: ${e.message}")
        } finally {
            try {
                // An IOException here is only printed, so the cleanup cannot replace the method's
                // result.
                if (ftpClient.isConnected) {
                    ftpClient.logout()
                    ftpClient.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Walks an absolute path one segment at a time. Example: "/stationota/" splits into "",
     * "stationota", "", so only "/stationota" is checked or created. It stops with false at the
     * first failed mkdir and leaves the working directory at the last segment.
     */
    private fun makeDirectories(directory: String, ftpClient: FTPClient): Boolean {
        var currentPath = ""
        val directories = directory.split("/")

        for (dir in directories) {
            if (dir.isEmpty()) {
                continue
            }
            currentPath = "$currentPath/$dir"

            val directoryExists = ftpClient.changeWorkingDirectory(currentPath)
            if (!directoryExists) {
                val dirCreated = ftpClient.makeDirectory(currentPath)
                if (!dirCreated) {
                    SDKLog.e(TAG, "makeDirectories: Failed to create directory: $dir")
                    return false
                }
                // 创建目录成功后，重新设置工作目录
                ftpClient.changeWorkingDirectory(currentPath)
            }
        }
        return true
    }

    /**
     * Bound to the main looper so progress callbacks reach the UI thread from the FTP transfer
     * thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
}
