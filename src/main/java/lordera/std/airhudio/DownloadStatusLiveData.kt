/*
 * LiveData for download status, posted via postValue from any thread.
 */
package lordera.std.airhudio

import androidx.lifecycle.LiveData

class DownloadStatusLiveData : LiveData<DownloadStatus>() {
    fun setDownloadStatus(complete: DownloadStatus) {
        postValue(complete)
    }
}
