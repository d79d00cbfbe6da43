/*
 * Downloads an update into a fixed temporary file on OkHttp's background threads and reports
 * progress and outcome through AutoUpdateViewModel. downloadFile queues the request, and the
 * callback streams the body to the file, posting statistics as it goes. It then posts Completed,
 * or Aborted on a failed call, a non-success status or an I/O error. AutoUpdater calls
 * deleteTempFile at start-up and on abort.
 */
package lordera.std.airhudio

import lordera.std.logging.getLogger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import mu.KLogger

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader(private val tempFile: File) {
    private val client = OkHttpClient()
    private val logger: KLogger by lazy { getLogger { } }

    /**
     * Does nothing if the file is absent; a failed delete is only logged.
     */
    fun deleteTempFile() {
        if (tempFile.exists()) {
            if (tempFile.delete()) {
                logger.info("Temporary update file deleted")
            } else {
                logger.error("Temporary update file exists, but deleting it failed")
            }
        }
    }

    fun downloadFile(url: String) {
        val request = Request.Builder()
            .url(url)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                AutoUpdateViewModel.setDownloadStatus(DownloadStatus.Aborted)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // use closes the response when the callback returns, including on the early return
                // from the catch block.
                response.use {
                    if (response.isSuccessful) {
                        val totalBytes = response.body?.contentLength()
                        val inputStream = response.body?.byteStream()
                        val outputStream = FileOutputStream(tempFile)

                        try {
                            val buffer = ByteArray(2048)
                            var bytesRead = inputStream?.read(buffer)
                            var downloadedBytes: Long = 0

                            // Each pass writes the chunk in hand, reads the next one and then
                            // posts the running total; with full 2048-byte reads, a 5000-byte body
                            // posts 2048, 4096 and 5000.
                            while (bytesRead != -1) {
                                if (bytesRead != null) {
                                    outputStream.write(buffer, 0, bytesRead)
                                    downloadedBytes += bytesRead
                                }

                                bytesRead = inputStream?.read(buffer)
                                AutoUpdateViewModel.setDownloadStats(DownloadStatistics(downloadedBytes, totalBytes!!))
                            }

                            logger.info("Downloaded $downloadedBytes/$totalBytes bytes")
                        } catch (e: IOException) {
                            // A connection lost mid-download is not passed to onFailure by OkHttp
                            onFailure(call, e)
                            // Going through onFailure posts Aborted, and returning skips
                            // Completed; finally still closes both streams.
                            return
                        } finally {
                            inputStream?.close()
                            outputStream.close()
                        }

                        AutoUpdateViewModel.setDownloadStatus(DownloadStatus.Completed)
                    } else {
                        AutoUpdateViewModel.setDownloadStatus(DownloadStatus.Aborted)
                    }
                }
            }
        })
    }
}
