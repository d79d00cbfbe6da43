/*
 * Keeps the latest RCVideoDisplayInfosNtfy as JSON in SDKStorage and publishes it through
 * LiveData. Reads come from storage.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.google.gson.Gson

class CloudApiVideoDisplayInfoViewModel : ViewModel(){
    private val _videoDisplayInfo = MutableLiveData<RCVideoDisplayInfosNtfy>()
    val cloudApiVideoDisplayInfo: LiveData<RCVideoDisplayInfosNtfy> get() = _videoDisplayInfo


    fun setCloudApiVideoDisplayInfo(info: RCVideoDisplayInfosNtfy) {
        // Storage is written before the post, so a getter call right afterwards sees the new value
        // even before observers do.
        SDKStorage.setStringValue(
            CLOUD_API_VIDEO_DISPLAY_INFO_KEY,
            Gson().toJson(info)
        )
        updateCloudApiVideoDisplayInfo(info)
    }

    fun getCloudApiVideoDisplayInfo():RCVideoDisplayInfosNtfy{
        // Null or empty storage becomes "{}", so Gson returns an instance instead of null when
        // nothing has been saved.
        val info = (SDKStorage.getStringValue(CLOUD_API_VIDEO_DISPLAY_INFO_KEY, "") ?: "").ifEmpty { "{}" }
        return Gson().fromJson(info, RCVideoDisplayInfosNtfy::class.java)
    }

    private fun updateCloudApiVideoDisplayInfo(value:RCVideoDisplayInfosNtfy) {
        _videoDisplayInfo.postValue(value)
    }


    companion object{
        private const val CLOUD_API_VIDEO_DISPLAY_INFO_KEY = "cloudApiVideoDisplayInfo"
    }

}
