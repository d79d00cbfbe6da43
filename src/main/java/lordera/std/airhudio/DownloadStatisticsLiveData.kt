/*
 * LiveData for download progress, set through postValue from any thread.
 */
package lordera.std.airhudio

import androidx.lifecycle.LiveData

class DownloadStatisticsLiveData : LiveData<DownloadStatistics>() {
    fun setDownloadStats(stats: DownloadStatistics) {
        postValue(stats)
    }
}
