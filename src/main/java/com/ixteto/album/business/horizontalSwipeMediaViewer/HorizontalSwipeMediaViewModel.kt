/*
 * Loads media for a horizontal swipe viewer and publishes every result through one LiveData, so
 * each load replaces the previous list. Local store requests query the device through the given
 * ContentResolver. Other storage types ask the connected drone's album manager and mark items that
 * are already downloaded. Results are sent with postValue, so a load may finish on any thread.
 */
package com.ixteto.album.business.horizontalSwipeMediaViewer

import android.content.ContentResolver
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixteto.album.data.mapper.AlbumMapper
import com.ixteto.album.data.source.LocalMediaManager
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MediaTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.OrderTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HorizontalSwipeMediaViewModel : ViewModel() {
    private val localMediaManager by lazy {
        LocalMediaManager()
    }
    private val _swipeViewAddItemResponse=MutableLiveData<List<Media>>()
    val swipeViewAddItemResponse:MutableLiveData<List<Media>>
        get() = _swipeViewAddItemResponse

    /**
     * Runs on the caller's thread. Only the first element of the returned pair is published, and
     * then the elapsed milliseconds are logged.
     */
    fun addLocalItemsToSwipeMediaList() {
        val startTime = SystemClock.elapsedRealtime()
        val relatedMedia = localMediaManager.getIxtetoMedia()
        IxtetoLog.e("LocalImages", relatedMedia.first.toString())
        _swipeViewAddItemResponse.postValue(relatedMedia.first)
        val loadTime =  (SystemClock.elapsedRealtime() - startTime)
        Log.e("LOAD_TIME","AS :: LOAD_LOCAL :: $loadTime")
    }

    fun addItemToHorizontalSwipeMediaList(
        albumName:String?,
        mediaType: Int,
        storageType: Int,
        order: Int,
        offset: Int,
        count: Int,
        cr: ContentResolver
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Storage type 2 is read from the local media store
            if (storageType == 2) {
                // The order becomes a boolean that is true only when order is 1, and count goes
                // before offset, the reverse of the remote call.
                var relatedMediaData = localMediaManager.queryMediaLocalStorage(
                    cr,
                    mediaType,
                    0,
                    order == 1, count, offset
                )
                _swipeViewAddItemResponse.postValue(relatedMediaData.first)
            } else {
                // Read before the request so the callback can compare against it; if it is null,
                // no isDownloaded flag is changed.
                val downloadedLocalMediaNames = localMediaManager.getDownloadedLocalMediaNames()
                // With no connected drone the call chain stops here and nothing is posted; a null
                // album name is sent as an empty string.
                AlbumDeviceManager.getDrone()?.albumManager?.getMediaFileList(
                    MediaTypeEnum.findEnum(mediaType),
                    StorageTypeEnum.findEnum(storageType), albumName?:"", offset, count,
                    OrderTypeEnum.findEnum(order),
                    object : CommonCallbacks.CompletionCallbackWithProgressAndParam<AlbumResultBean> {
                        override fun onSuccess(ixtetoAlbumBeans: AlbumResultBean?) {
                            /**
                             * Convert []->List<Media>
                             */
                            var list: List<Media> =
                                AlbumMapper().toMediaModel(ixtetoAlbumBeans?.pathlist)
                            downloadedLocalMediaNames?.let { names ->
                                list.map {
                                    // An item counts as downloaded when a local name equals
                                    // timestamp, underscore and name, e.g. timestamp 123 and name
                                    // a.jpg give 123_a.jpg.
                                    val downloadedFileName = it.timestamp.toString()+"_"+it.name
                                    it.isDownloaded = names.contains(downloadedFileName)
                                    it
                                }
                            }
                            _swipeViewAddItemResponse.postValue(list)
                        }
                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            // Nothing is posted on failure, so observers keep their last list.
                            IxtetoLog.e("", "log")
                        }

                        override fun onProgressUpdate(progress: Double) {}
                    })
            }
        }
    }
}
