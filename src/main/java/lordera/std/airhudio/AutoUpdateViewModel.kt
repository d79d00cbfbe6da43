/*
 * Keeps the update LiveData in a companion object, so every instance and any caller share one set
 * without creating a ViewModel. Writers call the set methods, and observers reach the LiveData
 * through the accessor methods.
 */
package lordera.std.airhudio

import androidx.lifecycle.ViewModel

class AutoUpdateViewModel : ViewModel() {
    companion object {
        private var updateAvailableLiveData = UpdateAvailableLiveData()
        private var updateInfoLiveData = UpdateInfoLiveData()
        private var downloadStatisticsLiveData = DownloadStatisticsLiveData()
        private var downloadStatusLiveData = DownloadStatusLiveData()

        fun setUpdateAvailable(available: Boolean) {
            updateAvailableLiveData.setUpdateAvailable(available)
        }

        fun setUpdateInfo(info: UpdateInfo) {
            updateInfoLiveData.setUpdateInfo(info)
        }

        /**
         * The statistics and status LiveData shown use postValue, so these two setters may run on
         * any thread.
         */
        fun setDownloadStats(stats: DownloadStatistics) {
            downloadStatisticsLiveData.setDownloadStats(stats)
        }

        fun setDownloadStatus(status: DownloadStatus) {
            downloadStatusLiveData.setDownloadStatus(status)
        }

        fun updateAvailableLiveData(): UpdateAvailableLiveData = updateAvailableLiveData

        fun updateInfoLiveData(): UpdateInfoLiveData = updateInfoLiveData

        fun downloadStatisticsLiveData(): DownloadStatisticsLiveData = downloadStatisticsLiveData

        fun downloadStatusLiveData(): DownloadStatusLiveData = downloadStatusLiveData
    }
}
