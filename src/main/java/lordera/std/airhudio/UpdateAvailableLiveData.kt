/*
 * LiveData for whether an update is available, settable from any thread via postValue.
 */
package lordera.std.airhudio

import androidx.lifecycle.LiveData

class UpdateAvailableLiveData : LiveData<Boolean>() {
    fun setUpdateAvailable(available: Boolean) {
        postValue(available)
    }
}
