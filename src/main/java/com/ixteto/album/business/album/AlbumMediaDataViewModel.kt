/*
 * Loads album media as paged lists grouped under day-header entries, and moves single photos
 * between the drone album and the cloud AI service. processEvent starts a coroutine per event; for
 * LoadAllMedia it routes to the local content-resolver source when storageType is 2 and to the
 * remote source otherwise. Both sources pass their paging flow through insertSeparators, which
 * uses compareDate to decide where a title Media goes. The result is posted to
 * albumMediaDataState. loadMediaJob holds the latest load so that a new LoadAllMedia cancels the
 * earlier collection first.
 */
package com.ixteto.album.business.album

import android.content.ContentResolver
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.ixteto.album.business.album.event.AlbumMediaDataViewEvent
import com.ixteto.album.business.album.state.AlbumMediaDataViewState
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.usecase.album.GetLocalMediaUseCase
import com.ixteto.album.usecase.album.GetRemoteDownloadMediaUseCase
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.common.utils.DateFormatUtils
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.CloudServiceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class AlbumMediaDataViewModel : ViewModel() {
    internal val TAG = "AlbumMediaDataViewModel"
    /**
     * Written with postValue from the collecting coroutine, so observers receive each PagingData
     * on the main thread; only Success states are posted here.
     */
    val albumMediaDataState = MutableLiveData<AlbumMediaDataViewState>()
    private val getLocalMediaUseCase = GetLocalMediaUseCase()
    private val getMediaUseCase = GetRemoteDownloadMediaUseCase()
    /**
     * Holds the most recent LoadAllMedia coroutine; it stays active while its flow is collected,
     * so it must be cancelled before the next load.
     */
    private var loadMediaJob: Job? = null

    fun processEvent(event: AlbumMediaDataViewEvent) {
        // Cancelling before launching stops the earlier load from posting pages over the new one;
        // Start events leave the running load untouched.
        if (event is AlbumMediaDataViewEvent.LoadAllMedia) loadMediaJob?.cancel()
        val job = viewModelScope.launch {
            when (event) {
                is AlbumMediaDataViewEvent.Start -> {}

                is AlbumMediaDataViewEvent.LoadAllMedia -> {
                    // A storageType of 2 selects the device's local media; when no ContentResolver
                    // is supplied, the job ends without posting anything.
                    if(event.storageType == 2){
                        if(event.contentResolver != null){
                            getAllLocalMedia(
                                event.mediaType,
                                event.order,
                                event.albumId,
                                event.contentResolver
                            )
                        }
                    }else{
                        getAllMedia(event.mediaType, event.storageType, event.order, event.albumName)
                    }
                }
            }
        }
        // Only load jobs are tracked, so a later Start event cannot replace the handle that the
        // next LoadAllMedia needs to cancel.
        if (event is AlbumMediaDataViewEvent.LoadAllMedia) loadMediaJob = job
    }

    private suspend fun getAllLocalMedia(
        mediaType: Int,
        order: Int,
        albumId: Int,
        contentResolver: ContentResolver
    ) {
        // cachedIn keeps loaded pages in viewModelScope, so the paging data can be collected again
        // without reloading from the use case.
        getLocalMediaUseCase.execute(mediaType, order,
            albumId, contentResolver)
            .cachedIn(viewModelScope)
            .map { pagingData ->
                pagingData.insertSeparators { before: Media?, after: Media? ->
                    return@insertSeparators if (after == null) {
                        // we're at the end of the list
                        null
                    } else {
                        // The first item always gets a header. Later items get one only when their
                        // calendar day differs from the previous item's, so each day's group
                        // starts with exactly one title entry.
                        if (before == null) {
                            // we're at the beginning of the list
                            val date = StringBuilder()
                                .append(DateFormatUtils.formatyyyyMMddDateWithLocalTime(after.timestamp))
                                .toString()
                            // The header reuses the following item's timestamp and carries the
                            // formatted date string; isTitle marks it as a header rather than a
                            // real media file.
                            val media = Media("", after.timestamp, "", false, "", date)
                            media.isTitle = true
                            media
                        } else {
                            if (!compareDate(before.timestamp, after.timestamp)) {
                                val date = StringBuilder()
                                    .append(DateFormatUtils.formatyyyyMMddDateWithLocalTime(after.timestamp))
                                    .toString()
                                val media = Media("", after.timestamp, "", false, "", date)
                                media.isTitle = true
                                media
                            } else {
                                null
                            }
                        }
                    }
                }
            }.collectLatest {
                // A PagingData value that is null is skipped rather than posted.
                if(it != null){
                    albumMediaDataState.postValue(AlbumMediaDataViewState.Success(it))
                }
            }
    }

    /**
     * This is the remote counterpart of getAllLocalMedia. The same grouping applies, but each
     * timestamp is multiplied by 1000 before it is compared and formatted.
     */
    private suspend fun getAllMedia(mediaType: Int, storageType: Int, order: Int,albumName: String) {
        getMediaUseCase.execute(mediaType, storageType, order, albumName)
            .cachedIn(viewModelScope)
            .map { pagingData ->
                pagingData.insertSeparators { before: Media?, after: Media? ->
                    return@insertSeparators if (after == null) {
                        // we're at the end of the list
                        null
                    } else {
                        // The scaling only applies here: a remote timestamp of 1_700_000_000
                        // becomes 1_700_000_000_000, and that value is also stored in the header
                        // Media.
                        val afterDate = after.timestamp * 1000
                        val beforeDate =  before?.timestamp?.times(1000)

                        // before is null only at the top of the list, so the header goes there and
                        // wherever the day changes, just as in the local path.
                        if ((beforeDate != null) && compareDate(afterDate, beforeDate)
                        ) {
                            null

                        } else {
                            val date = StringBuilder()
                                .append(DateFormatUtils.formatyyyyMMddDateWithLocalTime(afterDate))
                                .toString()
                            val media = Media("", afterDate, "", false, "", date)
                            media.isTitle = true
                            media
                        }
                    }
                }
            }.collectLatest {
                albumMediaDataState.postValue(AlbumMediaDataViewState.Success(it))
            }
    }


    // true when both timestamps fall on the same year, month and day
    private fun compareDate(mis1: Long, mis2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = mis2
        calendar1.timeInMillis = mis1
        val date1 = Date(calendar1[Calendar.YEAR], calendar1[Calendar.MONTH], calendar1[Calendar.DATE])
        val date2 = Date(calendar2[Calendar.YEAR], calendar2[Calendar.MONTH], calendar2[Calendar.DATE])
        return date1.compareTo(date2) == 0
    }

    /**
     * The result is the target path plus a success flag; on every failure path the flag is false
     * and the intended path is still returned.
     */
    suspend fun downloadAiPhoto(sourcePath: String, photoName: String) : Pair<String, Boolean> = suspendCancellableCoroutine { continuation ->
        IxtetoLog.i(TAG, "downloadAiPhoto -> sourcePath=$sourcePath  photoName=$photoName")
        // The file goes into the AI download directory under photoName, for example photoName
        // "a.jpg" gives "<ai dir>/a.jpg".
        val aiCardPhotoPath = IxtetoDirPathUtils.getAiDownloadPath() + "/" +photoName
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(photoName)){
            continuation.resume(Pair(aiCardPhotoPath, false))
            return@suspendCancellableCoroutine
        }
        // When no drone or album manager is available, the call resumes at once without starting a
        // download.
        val albumManager = AlbumDeviceManager.getDrone()?.albumManager
        if (albumManager == null) {
            continuation.resume(Pair(aiCardPhotoPath, false))
            return@suspendCancellableCoroutine
        }
        albumManager.downloadMediaFile(sourcePath, aiCardPhotoPath,
            object : CommonCallbacks.DownLoadCallbackWithProgress<Double> {
                override fun onProgressUpdate(progress: Double, speed: Double) {

                }

                override fun onSuccess(file: File?) {
                    IxtetoLog.i(TAG, "downloadAiPhoto -> onSuccess file=${file?.absolutePath} ")
                    // A path reported by the SDK's File is preferred; when it is null, the
                    // requested target path is returned instead.
                    val aiPhotoPath: String = file?.path ?: aiCardPhotoPath
                    continuation.resume(Pair(aiPhotoPath, true))
                }

                override fun onFailure(error: IIxtetoCode) {
                    IxtetoLog.i(TAG, "downloadAiPhoto -> onFailure $error")
                    continuation.resume(Pair(aiCardPhotoPath, false))
                }
            }
        )
    }

    /**
     * The caller's callback receives both progress and the final result from the AI service
     * upload.
     */
    fun uploadAiPhoto(imageList: List<String>, callback: CommonCallbacks.CompletionCallbackWithProgress<Int>) {
        IxtetoLog.i(TAG, "uploadAiPhoto -> imageList=$imageList")
        // An empty list is rejected synchronously on the caller's thread, before any coroutine
        // starts.
        if (imageList.isEmpty()) {
            callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            return
        }
        // An exception thrown while starting the upload is turned into the same FILE_UPLOAD_FAILED
        // result, so the caller always hears back through the callback.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            IxtetoLog.e(TAG, "uploadAiPhoto -> e=$e")
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            CloudServiceManager.instance.getAiServiceManager().uploadImageList(imageList, callback)
        }

    }



}
