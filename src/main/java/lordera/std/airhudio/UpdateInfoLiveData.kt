/*
 * LiveData holding the latest UpdateInfo, posted so any thread may set it.
 */
package lordera.std.airhudio

import androidx.lifecycle.LiveData

class UpdateInfoLiveData : LiveData<UpdateInfo>() {
    fun setUpdateInfo(info: UpdateInfo) {
        postValue(info)
    }
}
