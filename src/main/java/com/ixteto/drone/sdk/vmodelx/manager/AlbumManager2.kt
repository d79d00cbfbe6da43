/*
 * Wraps the base album API for one drone: it fills in the device's album base URL on list results,
 * turns numeric delete result codes into status callbacks, and reports download progress at a
 * limited rate. It also runs a change watcher. Registering the first AlbumCallback starts a
 * coroutine on the IO dispatcher that polls the media list every 5 seconds and compares each poll
 * with a stored snapshot. New entries are posted to all live listeners on the main thread.
 * Removing the last listener cancels the poll. Listener registration and the polling job share
 * `_mediaReportInfoCallback` as their lock.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock
import com.ixteto.drone.sdk.http.BaseRequest
import com.ixteto.drone.sdk.http.GetRequest
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.AlbumCallback
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.base.AlbumApi
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumFolderResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.IxtetoMediaBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MediaTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.OrderTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AlbumManager2(droneDevice: IIxtetoDroneDevice) : AlbumApi(droneDevice) {

    companion object {
        /**
         * Used only by the register and unregister logs; the download paths log under their own
         * tags.
         */
        const val TAG = "AlbumManager2"
    }

    /**
     * Flattened media list from the last non-empty poll. New files are found by comparing each
     * poll against it with contains(), so IxtetoMediaBean equality decides what counts as new.
     */
    private val _listIxtetoMedias = LinkedBlockingDeque<IxtetoMediaBean>()

    /**
     * Listeners are held weakly, so a caller that is garbage-collected without unregistering is
     * pruned on the next register or unregister. The list itself is the monitor for register,
     * unregister and the snapshot taken before each notification.
     */
    internal val _mediaReportInfoCallback: ArrayList<WeakReference<AlbumCallback>> = arrayListOf()

    /**
     * The running poll loop. It is null or inactive when no poll is running, and it is only
     * replaced while the listener lock is held.
     */
    private var refreshMediaUnit: Deferred<Unit>? = null
    /**
     * Prunes cleared references while checking for an equal listener, so a callback registered
     * twice is stored once. It then makes sure exactly one poll is running.
     */
    override fun registerMediaChangeInfoCallBack(mRtkCallBackReportInfo: AlbumCallback) {
        synchronized(_mediaReportInfoCallback) {
            var aBoolean = true;
            val iterator = _mediaReportInfoCallback.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val reference = next.get()
                if (reference == null) {
                    iterator.remove()
                    continue
                }
                if (reference == mRtkCallBackReportInfo) {
                    aBoolean = false
                }
            }
            if (aBoolean) _mediaReportInfoCallback.add(WeakReference<AlbumCallback>(mRtkCallBackReportInfo))
            // A Deferred that finished or was cancelled is not reused. A fresh poll is started,
            // because a cancelled Deferred cannot be restarted.
            refreshMediaUnit?.let {
                if (!it.isActive) {
                    refreshMediaUnit = CoroutineScope(Dispatchers.IO).async { refreshMediaList() }

                }
            } ?: let {
                refreshMediaUnit = CoroutineScope(Dispatchers.IO).async { refreshMediaList() }
            }
            SDKLog.i(TAG, "listIxtetoMedias: ${_listIxtetoMedias.size}")
        }
    }


    /**
     * Removes both the given listener and any references that have already been cleared. An
     * unknown listener changes nothing apart from that pruning.
     */
    override fun unRegisterMediaChangeInfoCallBack(mAlbumCallback: AlbumCallback) {
        synchronized(_mediaReportInfoCallback) {
            val iterator = _mediaReportInfoCallback.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val reference = next.get()
                if (reference == null) {
                    iterator.remove()
                } else if (reference == mAlbumCallback) {
                    iterator.remove()
                }
            }
            if (_mediaReportInfoCallback.isEmpty()) {
                // Cancelling ends the loop at its next suspension point, either inside
                // getRecentMediaDataSource or at the 5-second delay, because both can be
                // cancelled.
                refreshMediaUnit?.let { it.cancel() }
                refreshMediaUnit = null
            }
            SDKLog.i(TAG, "_mediaReportInfoCallback: ${_mediaReportInfoCallback.size}")
        }

    }


    /**
     * One polling round every 5 seconds, repeated in a loop. It stops only when its
     * Deferred is cancelled.
     */
    private suspend fun refreshMediaList() {
        // Each round is fetch, flatten, diff, notify, replace snapshot, then wait. The loop has no
        // exit of its own.
        while (true) {
        val recentMediaDataSource = getRecentMediaDataSource()
        val list = arrayListOf<IxtetoMediaBean>()
        // Flattening example: a pathlist of [folder A holding 3 files, photo B] gives a list of 4
        // entries. The folder entry itself is left out because its files stand in for it.
        recentMediaDataSource.forEach { item ->
            if (item.filelist.isNotEmpty()) {
                list.addAll(item.filelist)
            } else {
                list.add(item)
            }
        }

        // An empty result, whether from a failed request or an empty album, leaves the snapshot as
        // it was. This means a single failed poll does not make every file look new in the next
        // round.
        if (recentMediaDataSource.isNotEmpty()) {
            //比对库里面有没有新的
            val differenceList = list.filterNot { _listIxtetoMedias.contains(it) }
            //执行回调
            if (!_listIxtetoMedias.isNullOrEmpty() && differenceList.isNotEmpty()) {
                // The listener list is copied under the lock and then called outside it. A
                // callback can therefore register or unregister without deadlocking against this
                // loop.
                MainScope().launch {
                    synchronized(_mediaReportInfoCallback) { _mediaReportInfoCallback.toList() }.forEach { item ->
                        item.get()?.let {
                            it.onMediaChangeInfoCallBack(differenceList)
                        }
                    }
                }
            }
            // The snapshot is replaced as a whole, so deleted files simply drop out. Removals are
            // never reported; only additions are.
            _listIxtetoMedias.clear()
            _listIxtetoMedias.addAll(list)
        }
        delay(5 * 1000)
        //5秒后继续下一轮刷新
        }
    }

    /**
     * A null album name is sent as an empty string. Successful results get the device's album base
     * URL set before the caller sees them.
     */
    override fun getMediaFileList(
        type: MediaTypeEnum,
        storageType: StorageTypeEnum,
        albumName: String?,
        offset: Int,
        count: Int,
        order: OrderTypeEnum,
        callback: CommonCallbacks.CompletionCallbackWithParam<AlbumResultBean>
    ) {
        super.getMediaFileList(
            type,
            storageType,
            albumName ?: "",
            offset,
            count,
            order,
            object : CommonCallbacks.CompletionCallbackWithParam<AlbumResultBean> {
                override fun onSuccess(t: AlbumResultBean?) {
                    if (t != null) {
                        t.setBaseUrl(device.albumBaseUrl)
                        callback.onSuccess(t)
                    } else {
                        // A success carrying no data is reported as a failure with no message.
                        callback.onFailure(IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA)
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callback.onFailure(error, msg)
                }
            })
    }

    /**
     * Same wrapping as getMediaFileList: the base URL is set on success, and a null result becomes
     * PROTO_RESPONSE_EMPTY_DATA.
     */
    override fun getMediaFolderList(
        storageType: StorageTypeEnum,
        sortType: OrderTypeEnum,
        callback: CommonCallbacks.CompletionCallbackWithParam<AlbumFolderResultBean>
    ) {
        super.getMediaFolderList(
            storageType,
            sortType,
            object : CommonCallbacks.CompletionCallbackWithParam<AlbumFolderResultBean> {
                override fun onSuccess(t: AlbumFolderResultBean?) {
                    if (t != null) {
                        t.setBaseUrl(device.albumBaseUrl)
                        callback.onSuccess(t)
                    } else {
                        callback.onFailure(IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA)
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callback.onFailure(error, msg)
                }
            }
        )
    }

    /**
     * A result code of 0 means success. Any other code is mapped through
     * getIxtetoStatusCodeByResult.
     */
    override fun deleteMediaFile(indexId: Int, callback: CommonCallbacks.CompletionCallback) {
        // Delegates to the base overload that reports a raw result code. The return on success
        // keeps onFailure from also running.
        deleteMediaFile(indexId) { code, msg ->
            if (code == 0) {
                callback.onSuccess()
                return@deleteMediaFile
            }
            device?.fileServiceManager?.let {
                callback?.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), msg)
            }
        }
    }

    /**
     * Same code mapping as deleteMediaFile: 0 means success, and any other code goes through
     * getIxtetoStatusCodeByResult along with the message.
     */
    override fun deleteMediaFolder(folder: String, callback: CommonCallbacks.CompletionCallback) {
        deleteMediaFolder(folder) { code, msg ->
            if (code == 0) {
                callback.onSuccess()
                return@deleteMediaFolder
            }
            callback?.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), msg)
        }
    }

    /**
     * The index-free variant identifies the media by file name. It follows the same success and
     * failure rule.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun deleteMediaFile(fileName: String, callback: CommonCallbacks.CompletionCallback) {
        deleteMediaFile(fileName) { code, msg ->
            if (code == 0) {
                callback.onSuccess()
                return@deleteMediaFile
            }
            callback?.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), msg)
        }
    }

    /**
     * Progress from the transfer is throttled to one update per 300 ms. Speed is computed here
     * from byte deltas rather than taken from currentSpeed. The returned request is what
     * cancelDownload expects.
     */
    override fun downloadMediaFile(
        sourcePath: String,
        desPath: String,
        callback: CommonCallbacks.DownLoadCallbackWithProgress<Double>
    ): BaseRequest? {
        //创建计时器,暂定以elapsedRealtime()计时,因为时间可能会变,所以设置一个变量
        var lastTime = SystemClock.elapsedRealtime()
        // Lets a download that finishes inside the first 300 ms still produce one update at 100%.
        var isFirst = true
        var lastLength: Long = 0
        var speed = 0.0   //download speed
        SDKLog.i(
            "AlbumManager-download",
            "downloadMediaFile sourcePath=$sourcePath \n desPath=$desPath"
        )
        return downloadMediaFile(sourcePath, desPath,
            object : FileTransmitListener<File> {
                override fun onProgress(
                    sendLength: Long,
                    totalLength: Long,
                    currentSpeed: Long
                ) {
                    // Progress is a fraction from 0 to 1, not a percentage. An unknown or zero
                    // total reports 0.
                    val progress: Double = if (totalLength > 0) {
                        sendLength.toDouble() / totalLength
                    } else {
                        0.0
                    }
                    val timeSpan = SystemClock.elapsedRealtime() - lastTime
                    // `&&` binds tighter than `||`. An update therefore fires when 300 ms have
                    // passed, or once when the first qualifying event already shows completion.
                    if (timeSpan >= 300 || isFirst && progress * 100 >= 100) {
                        //计算
                        isFirst = false
                        //当前的时间作为上一次的时间
                        lastTime = SystemClock.elapsedRealtime()
                        //计算新数据出来的间隔时间 download speed
                        speed = (sendLength - lastLength) / 1024.0 / timeSpan * 1000
                        //当前的下载总量作为上一个数据量的大小值
                        lastLength = sendLength
                        // Speed is in KB/s over the window since the last update. Example: 524288
                        // more bytes over 500 ms gives 512 KB / 500 × 1000 = 1024 KB/s.
                        callback.onProgressUpdate(progress, speed)
                        SDKLog.d("AlbumManager", "Download speed =$speed kb/s， progress=$progress)")
                    }
                }

                override fun onFailed(codeNew: IIxtetoCode, msg: String) {
                    SDKLog.e(
                        "AlbumManager-download",
                        "Download onFailed =$codeNew"
                    )
                    // The failure message is logged only by name; the caller receives just the
                    // code.
                    callback.onFailure(codeNew)
                }

                override fun onSuccess(result: File?) {
                    if (result != null)
                        SDKLog.i(
                            "AlbumManager-download",
                            "Download success  check file exist=${result.exists()} ,size=${result.length()}"
                        )
                    else
                        SDKLog.i(
                            "AlbumManager-download",
                            "Download onFailed result is null"
                        )

                    // Success is forwarded even when the file is null, so callers must check it.
                    callback.onSuccess(result)
                }
            })
    }


    /**
     * Downloads through the file service's resumable call instead of the base download. The speed
     * the listener reports is passed on as it is, and the same 300 ms throttle applies.
     */
    override fun downloadMediaFileNew(
        sourcePath: String,
        destPath: String,
        callback: CommonCallbacks.DownLoadCallbackWithProgress<Double>
    ): S3DownloadInterceptor? {
        //创建计时器,暂定以elapsedRealtime()计时,因为时间可能会变,所以设置一个变量
        var lastTime = SystemClock.elapsedRealtime()
        var isFirst = true
        SDKLog.i(
            "AlbumManager-download",
            "downloadMediaFileNew sourcePath=$sourcePath \n desPath=$destPath"
        )
        return droneDevice.fileServiceManager.downloadAutFileResumable(sourcePath,
            destPath, 0,
            object : FileTransmitListener<File> {
                override fun onSuccess(result: File?) {
                    if (result != null)
                        SDKLog.i(
                            "AlbumManager-download",
                            "Download success  check file exist=${result.exists()} ,size=${result.length()}"
                        )
                    else
                        SDKLog.i(
                            "AlbumManager-download",
                            "Download onFailed result is null"
                        )
                    callback.onSuccess(result)
                }

                override fun onProgress(
                    sendLength: Long,
                    totalLength: Long,
                    speed: Long
                ) {
                    val progress: Double = if (totalLength > 0) {
                        sendLength.toDouble() / totalLength
                    } else {
                        0.0
                    }
                    val timeSpan = SystemClock.elapsedRealtime() - lastTime
                    if (timeSpan >= 300 || isFirst && progress * 100 >= 100) {
                        //计算
                        isFirst = false
                        //当前的时间作为上一次的时间
                        lastTime = SystemClock.elapsedRealtime()
                        // Unlike downloadMediaFile, speed here is the transfer's own value
                        // converted to Double, not a value computed from byte deltas.
                        callback.onProgressUpdate(progress, speed.toDouble())
                        SDKLog.d("AlbumManager", "Download speed =$speed kb/s， progress=$progress)")
                    }
                }

                override fun onFailed(code: IIxtetoCode?, msg: String?) {
                    SDKLog.e(
                        "AlbumManager-download",
                        "Download onFailed =$code $msg"
                    )
                    // Every failure is reported as FILE_DOWNLOAD_FAILED. The underlying code and
                    // message reach only the log.
                    callback.onFailure(IxtetoStatusCode.FILE_DOWNLOAD_FAILED)
                }
            })
    }

    /**
     * The request must be the GetRequest returned by downloadMediaFile; any other BaseRequest
     * subtype throws ClassCastException here.
     */
    override fun cancelDownload(request: BaseRequest) {
        val getRequest = request as GetRequest
        SDKLog.d("AlbumManager", "cancel Download task. ")
        getRequest.setCancelable(true)
        getRequest.cancel()
    }

    /**
     * Turns the callback-based list call into a suspend function for the poll loop. It asks for at
     * most 100 entries of all media types from EMMC, starting at offset 0, in normal order. It
     * goes through this class's override, so results carry the base URL.
     */
    private suspend fun getRecentMediaDataSource(): List<IxtetoMediaBean> =
        suspendCancellableCoroutine { continuation ->
            this.getMediaFileList(
                MediaTypeEnum.MEDIA_ALL, StorageTypeEnum.EMMC, "",
                0, 100, OrderTypeEnum.NORMAL,
                object : CommonCallbacks.CompletionCallbackWithProgressAndParam<AlbumResultBean> {
                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        // A failure resumes with an empty list rather than an exception. The poll
                        // loop then skips the round and keeps its snapshot.
                        continuation.resume(emptyList())
                    }

                    override fun onProgressUpdate(progress: Double) {
                    }

                    override fun onSuccess(ixtetoAlbumBeans: AlbumResultBean?) {
                        continuation.resume(ixtetoAlbumBeans?.pathlist ?: emptyList())
                    }
                }
            )
        }

    /**
     * Same result-code handling as the other delete wrappers, here keyed by folder name.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun deleteFolder(folder: String, callback: CommonCallbacks.CompletionCallback) {
        deleteFolder(folder) { code, msg ->
            if (code == 0) {
                callback.onSuccess()
                return@deleteFolder
            }
            callback.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), msg)
        }
    }
}
