/*
 * Turns update events into downloads. It listens on the shared AutoUpdateViewModel LiveData and
 * remembers the latest update URL. When the status becomes Started it runs a FileDownloader fetch,
 * and when it becomes Aborted it deletes the temp file. FileDownloader posts Aborted or Completed
 * back onto the same status LiveData. The observers are registered in init and stay until cleanUp
 * removes them.
 */
package lordera.std.airhudio

import lordera.std.logging.getLogger

import androidx.lifecycle.Observer

import java.io.File

import mu.KLogger

class AutoUpdater(
    destination: File,
    private val updateChecker: UpdateChecker
) {
    private val logger: KLogger by lazy { getLogger { } }
    val fileDownloader = FileDownloader(destination)
    var updateUrl: String? = null

    private val updateInfoObserver = object : Observer<UpdateInfo> {
        override fun onChanged(updateInfo: UpdateInfo?) {
            if (updateInfo != null) {
                updateUrl = updateInfo.url
            }
        }
    }

    private val downloadCompleteObserver = object : Observer<DownloadStatus> {
        override fun onChanged(downloadStatus: DownloadStatus?) {
            when (downloadStatus) {
                DownloadStatus.Started -> {
                    logger.info("Download started")

                    // If no UpdateInfo has arrived yet, Started downloads nothing.
                    updateUrl?.let {
                        fileDownloader.downloadFile(it)
                    }
                }
                DownloadStatus.Aborted -> {
                    logger.info("Download aborted")

                    fileDownloader.deleteTempFile()
                }
                DownloadStatus.Completed -> {
                    logger.info("Download complete")
                }
                null -> {}
            }
        }
    }

    /**
     * observeForever must be called on the main thread, so constructing this class has the same
     * requirement; any leftover temp file is removed first.
     */
    init {
        fileDownloader.deleteTempFile()

        AutoUpdateViewModel.updateInfoLiveData().observeForever(updateInfoObserver)
        AutoUpdateViewModel.downloadStatusLiveData().observeForever(downloadCompleteObserver)

    }

    fun checkForUpdateAsync() {
        updateChecker.checkForUpdateAsync()
    }

    fun cleanUp() {
        AutoUpdateViewModel.updateInfoLiveData().removeObserver(updateInfoObserver)
        AutoUpdateViewModel.downloadStatusLiveData().removeObserver(downloadCompleteObserver)
    }
}
