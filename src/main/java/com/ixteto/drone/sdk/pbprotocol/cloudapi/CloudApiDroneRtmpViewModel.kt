/*
 * Holds RTMP streaming settings (an enable flag, a URL and a numeric video source) as LiveData
 * that callers set and observe. Setters use postValue, so they can run on any thread, but the
 * value lands later. The video source code is also turned into a stream channel port and a lens
 * name. Both lookups read the current LiveData value, which can still be unset right after a
 * setter call.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixteto.drone.sdk.SDKConstants

class CloudApiDroneRtmpViewModel : ViewModel() {

    private var rtmpEnableMutableLiveData = MutableLiveData<Int>()
    private var rtmpUrlMutableLiveData = MutableLiveData<String>()
    private var rtmpVideoSourceMutableLiveData = MutableLiveData<Int>()

    var videoId = ""

    fun setRtmpEnable(enable:Int) {
        rtmpEnableMutableLiveData.postValue(enable)
    }

    fun setRtmpUrl(url:String) {
        rtmpUrlMutableLiveData.postValue(url)
    }

    fun setRtmpVideoSource(source:Int) {
        rtmpVideoSourceMutableLiveData.postValue(source)
    }

    fun getRtmpEnable():LiveData<Int>{
        return rtmpEnableMutableLiveData
    }

    fun getRtmpUrl():LiveData<String>{
        return rtmpUrlMutableLiveData
    }

    fun getRtmpVideoSource():LiveData<Int>{
        return rtmpVideoSourceMutableLiveData
    }

    fun getRtmpVideoSourcePort():Int{
        // Codes 0 to 2 share STREAM_CHANNEL_16110, and 3 and 4 get their own channels. A null
        // value or any other code falls back to STREAM_CHANNEL_16110.
        return when (rtmpVideoSourceMutableLiveData.value) {
            0 -> SDKConstants.STREAM_CHANNEL_16110
            1 -> SDKConstants.STREAM_CHANNEL_16110
            2 -> SDKConstants.STREAM_CHANNEL_16110
            3 -> SDKConstants.STREAM_CHANNEL_16115
            4 -> SDKConstants.STREAM_CHANNEL_16112
            else -> {
                SDKConstants.STREAM_CHANNEL_16110
            }
        }
    }

    fun getRtmpVideoSourceName():String{
        // Codes 0 and 2 both give zoom, 1 gives wide, 3 gives ir and 4 gives nightVision. An unset
        // or unlisted code such as 9 also yields zoom.
        return when (rtmpVideoSourceMutableLiveData.value) {
            0 -> VIDEO_SOURCE_TYPE_ZOOM
            1 -> VIDEO_SOURCE_TYPE_WIDE
            2 -> VIDEO_SOURCE_TYPE_ZOOM
            3 -> VIDEO_SOURCE_TYPE_INFRARED
            4 -> VIDEO_SOURCE_TYPE_NIGHT_VISION
            else -> {
                VIDEO_SOURCE_TYPE_ZOOM
            }
        }
    }

    companion object{
        /**
         * 视频源类型
         */

        const val VIDEO_SOURCE_TYPE_ZOOM = "zoom"
        const val VIDEO_SOURCE_TYPE_WIDE = "wide"
        const val VIDEO_SOURCE_TYPE_INFRARED = "ir"
        const val VIDEO_SOURCE_TYPE_NIGHT_VISION = "nightVision"
    }

}
