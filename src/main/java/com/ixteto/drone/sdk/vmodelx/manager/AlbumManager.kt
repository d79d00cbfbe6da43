/*
 * Manages a device album through MicroFtpUtil: it lists files and folders, deletes by index or
 * folder, and downloads with throttled progress. A background poll also reports newly appeared
 * files to registered listeners. The companion hands out one shared instance. Registering a
 * callback starts a coroutine, if none is running, that fetches up to 100 EMMC entries every five
 * seconds. The coroutine flattens grouped entries, diffs them against the previous snapshot and
 * posts the new items on the main thread. Unregistering the last callback cancels that coroutine,
 * and the weakly held callback list is guarded by locking on the list itself.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock
import com.ixteto.drone.sdk.http.BaseRequest
import com.ixteto.drone.sdk.http.GetRequest
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.AlbumCallback
import com.ixteto.drone.sdk.vmodelx.interfaces.IAlbumManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithProgressAndParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumFolderResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.IxtetoMediaBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MediaTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.OrderTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.utils.MicroFtpUtil
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import java.io.File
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

@Deprecated(message = "可使用 [AlbumManager2]，挂载于[IIxtetoDroneDevice]设备下")
class AlbumManager:IAlbumManager {
    companion object{
        const val TAG = "AlbumManager"
        /**
         * Created once when the companion initializes and never reassigned here, so
         * getAlbumManager returns this same instance, typed as the interface.
         */
        private var albumManager = AlbumManager()
        fun getAlbumManager(): IAlbumManager{
            return albumManager
        }
    }
    /**
     * Snapshot of the flattened media list from the last poll that returned entries. The next poll
     * is compared against it to find new files, and it is then replaced wholesale.
     */
    private val _listIxtetoMedias = LinkedBlockingDeque<IxtetoMediaBean>()
    /**
     * Listeners are held weakly, so a collected caller does not stay registered. Every access in
     * this class locks on this list, and stale references are pruned during register and
     * unregister.
     */
    internal val _mediaReportInfoCallback: ArrayList<WeakReference<AlbumCallback>> = ArrayList()
    /**
     * Handle to the polling loop, where null or inactive means no poll is running. This class
     * reads and writes it only while holding the callback-list lock.
     */
    var refreshMediaUnit: Deferred<Unit>? = null
    /**
     * 注册相册变化信息回调
     * @param mRtkCallBackReportInfo AlbumCallback
     */
    override  fun registerMediaChangeInfoCallBack(mRtkCallBackReportInfo: AlbumCallback) {
        // One pass both checks for an existing registration and drops references whose listener
        // was collected. Registering the same listener twice therefore keeps a single entry.
        synchronized(_mediaReportInfoCallback) {
            var isFind = false
            val iter = _mediaReportInfoCallback.iterator()
            while (iter.hasNext()) {
                val callback = iter.next().get()
                if (callback == null) {
                    iter.remove()
                } else if (callback == mRtkCallBackReportInfo) {
                    isFind = true
                }
            }
            if (!isFind) {
                _mediaReportInfoCallback.add(
                    WeakReference<AlbumCallback>(
                        mRtkCallBackReportInfo
                    )
                )
            }
            // Polling is restarted here if it finished or was cancelled, even when the listener
            // was already registered. An active loop is reused.
            if (refreshMediaUnit == null || !refreshMediaUnit!!.isActive
            ) {
                // The loop runs in its own IO scope, not tied to any caller's lifecycle, and is
                // stopped by the cancel in unregisterMediaChangeInfoCallBack.
                refreshMediaUnit = CoroutineScope(Dispatchers.IO).async {
                    refreshMediaList()
                }
            }
            SDKLog.i(TAG, "listIxtetoMedias: ${_listIxtetoMedias.size}")
        }
    }

    /**
     * 反注册
     * @param mAlbumCallback AlbumCallback
     */
    override fun unRegisterMediaChangeInfoCallBack(mAlbumCallback: AlbumCallback) {
        synchronized(_mediaReportInfoCallback) {
            // Removes the given listener and any collected references in the same pass.
            val iter = _mediaReportInfoCallback.iterator()
            while (iter.hasNext()) {
                val callback = iter.next().get()
                if (callback == null) {
                    iter.remove()
                } else if (callback == mAlbumCallback) {
                    iter.remove()
                }
            }
            // Once no listener remains, including when all were collected, the poll is cancelled.
            // The cancellation takes effect at the loop's next suspension point, such as the delay
            // or the pending list request.
            if (_mediaReportInfoCallback.isEmpty()) {
                refreshMediaUnit?.cancel()
                refreshMediaUnit = null
            }
            SDKLog.i(TAG, "_mediaReportInfoCallback: ${_mediaReportInfoCallback.size}")
        }
    }


    /**
     * 每5秒轮询一次媒体列表，有新文件时通知已注册的回调
     */
    private suspend fun refreshMediaList() {
        while (true) {
        val listAlbumQuality = getRecentMediaDataSource()
        val listMedia = ArrayList<IxtetoMediaBean>()
        // Grouped entries contribute their children instead of themselves. A group holding [a, b]
        // plus a single file c becomes [a, b, c].
        listAlbumQuality.forEach {
            if (it.filelist != null && !it.filelist.isNullOrEmpty()) {
                listMedia.addAll(it.filelist)
            } else {
                listMedia.add(it)
            }
        }
        // An empty result, which is also what a failed request yields, leaves the snapshot
        // untouched. A transient failure therefore does not make every file look new on the next
        // poll.
        if (listAlbumQuality.isNotEmpty()) {

            // Only files missing from the previous snapshot are reported, and removed files are
            // never reported. Matching depends on IxtetoMediaBean equality and is a linear scan per
            // item.
            val newFiles =
                listMedia.filter { item: IxtetoMediaBean -> !_listIxtetoMedias.contains(item) }
            // The first non-empty poll only seeds the snapshot. With an empty previous snapshot
            // nothing is reported, so files already present at registration are not announced.
            if (_listIxtetoMedias.isNotEmpty() && newFiles.isNotEmpty()) {
                MainScope().launch {
                    // The list is copied under the lock and iterated outside it. Callbacks thus
                    // run on the main thread without blocking register or unregister, and
                    // concurrent changes to the list do not affect the iteration.
                    val iter = synchronized(_mediaReportInfoCallback) { _mediaReportInfoCallback.toList() }.iterator()
                    while (iter.hasNext()) {
                        val callback = iter.next().get()
                        callback?.onMediaChangeInfoCallBack(newFiles)
                    }
                }
            }
            _listIxtetoMedias.clear()
            _listIxtetoMedias.addAll(listMedia)

        }
        // Cancelling refreshMediaUnit surfaces here as an exception from delay, which ends the
        // otherwise endless loop.
        delay(5 * 1000)
        }
    }

    /**
     * 获取文件列表
     * @param type MediaTypeEnum
     * @param storageType StorageTypeEnum
     * @param albumName String? 相册名称
     * @param offset Int 偏移量
     * @param count Int 获取数量上限
     * @param order OrderTypeEnum 排序方式
     * @param callback CompletionCallbackWithParam<AlbumResultBean>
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
        // A null album name is sent as an empty string.
        MicroFtpUtil.getMediaFileList(
            type,
            storageType,
            albumName ?: "",
            offset,
            count,
            order,
            object : CompletionCallbackWithParam<AlbumResultBean> {
                override fun onSuccess(result: AlbumResultBean?) {
                    if (result != null) {
                        // The active album base URL from DeviceManager is attached before the
                        // result reaches the caller. It is read when the response arrives, not
                        // when the request is made.
                        result.setBaseUrl(DeviceManager.getDeviceManager().activeAlbumBaseUrl)
                        callback.onSuccess(result)
                    } else {
                        // A successful call with no body becomes a failure, so the caller's
                        // onSuccess is never given null.
                        callback.onFailure(IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA)
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callback.onFailure(error, msg)
                }

            })
    }



    /**
     * 获取文件夹列表
     */
    override fun getMediaFolderList(
        storageType: StorageTypeEnum,
        sortType: OrderTypeEnum,
        callback: CompletionCallbackWithParam<AlbumFolderResultBean>
    ) {
        MicroFtpUtil.getMediaFolderList(
            storageType,
            sortType,
            object : CompletionCallbackWithParam<AlbumFolderResultBean> {
                override fun onSuccess(result: AlbumFolderResultBean?) {
                    if (result != null) {
                        // Same handling as getMediaFileList: the base URL is attached, and a null
                        // result is reported as PROTO_RESPONSE_EMPTY_DATA.
                        result.setBaseUrl(DeviceManager.getDeviceManager().activeAlbumBaseUrl)
                        callback.onSuccess(result)
                    } else {
                        callback.onFailure(IxtetoStatusCode.PROTO_RESPONSE_EMPTY_DATA)
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callback.onFailure(error, msg)
                }

            })
    }

    /**
     * 删除文件，代填充
     */
    override fun deleteMediaFile(fileName: String, callback: CompletionCallback) {
        SDKLog.e(TAG, "deleteMediaFile not implement")
    }

    /**
     * 删除文件
     * @param indexId Int 文件列表index
     * @param callback CompletionCallback
     */
    override fun deleteMediaFile(indexId: Int, callback: CompletionCallback) {
        // A result code of 0 means success. Any other code is mapped to an IxtetoStatusCode and
        // passed on with the message.
        MicroFtpUtil.deleteMediaFile(indexId) { code, msg ->
            if (code == 0) {
                callback.onSuccess()
            } else {
                callback.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), msg)
            }
        }
    }

    /**
     * 删除文件夹
     * @param folder String 文件夹路径
     * @param callback CompletionCallback
     */
    override fun deleteMediaFolder(folder: String, callback: CompletionCallback) {
        // Result codes map the same way as in deleteMediaFile by index.
        MicroFtpUtil.deleteMediaFolder(folder) { code, msg ->
            if (code == 0) {
                callback.onSuccess()
            } else {
                callback.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), msg)
            }
        }
    }


    /**
     * 文件下载
     * @param sourcePath String 源路径
     * @param desPath String 目标路径
     * @param callback DownLoadCallbackWithProgress<Double>
     */
    override fun downloadMediaFile(
        sourcePath: String,
        desPath: String,
        callback: CommonCallbacks.DownLoadCallbackWithProgress<Double>
    ): BaseRequest {
        // Per-download state captured by the listener below. It holds the time and byte count at
        // the last reported update, used to compute speed over each interval.
        var isFirstRate = true
        var lastTime = SystemClock.elapsedRealtime()
        var kbSize = 0.0
        var lastSize = 0L
        SDKLog.i("AlbumManager-download", "downloadMediaFile sourcePath=$sourcePath \n desPath=$desPath")
        return MicroFtpUtil.downloadMediaFile(sourcePath, desPath, object : FileTransmitListener<File> {
                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    // Gives a fraction of the transfer, e.g. 512 of 2048 bytes gives 0.25. An
                    // unknown total of 0 reports 0.0 instead of dividing by zero.
                    val rate: Double = if (totalLength > 0) {
                        sendLength.toDouble() / totalLength
                    } else {
                        0.0
                    }
                    val now = SystemClock.elapsedRealtime()
                    val elapsed = now - lastTime
                    // Updates are throttled to one per 300 ms. The second clause lets a completed
                    // transfer report at once, but only if no update has been sent yet, because
                    // any report clears isFirstRate.
                    if (elapsed >= 300 || ((isFirstRate && (rate * 100 >= 100)))) {
                        isFirstRate = false
                        lastTime = SystemClock.elapsedRealtime()
                        kbSize = (sendLength - lastSize).toDouble() / 1024
                        lastSize = sendLength
                        // Bytes since the last report, in KiB, scaled to per second: 307200 new
                        // bytes over 500 ms give 300 / 500 * 1000 = 600.
                        kbSize = kbSize / elapsed * 1000
                        callback.onProgressUpdate(rate, kbSize)
                        SDKLog.d(TAG, "Download speed =$kbSize kb/s,  progress=$rate)")
                    }
                }

                override fun onFailed(codeNew: IIxtetoCode, msg: String) {
                    SDKLog.e("AlbumManager-download", "Download onFailed =$codeNew")
                    // The message is dropped, so only the code reaches the caller.
                    callback.onFailure(codeNew)
                }

                override fun onSuccess(result: File?) {
                    if (result != null) {
                        SDKLog.i("AlbumManager-download", "Download success  check file exist=${result.exists()} ,size=${result.length()}")
                    } else {
                        SDKLog.i("AlbumManager-download", "Download onFailed result is null")
                    }
                    // onSuccess is forwarded even when the file is null, so callers have to check
                    // it themselves.
                    callback.onSuccess(result)
                }
        })
    }

    /**
     * 文件下载断点续传，成功后回调 File，失败后回调 IIxtetoCode
     * @param sourcePath 源路径
     * @param destPath 目标路径
     * @param callback commonCallBacks
     * @return S3DownloadInterceptor 返回的拦截器
     */
    override fun downloadMediaFileNew(
        sourcePath: String,
        destPath: String,
        callback: CommonCallbacks.DownLoadCallbackWithProgress<Double>
    ): S3DownloadInterceptor {
        var isFirstRate = true
        var lastTime = SystemClock.elapsedRealtime()

        SDKLog.i("AlbumManager-download", "downloadMediaFileNew sourcePath=$sourcePath \n desPath=$destPath")
        // Unlike downloadMediaFile, this returns the interceptor from the resumable download. The
        // speed passed to the caller comes straight from the listener instead of being computed
        // here.
        return MicroFtpUtil.downloadAutFileResumable(sourcePath, destPath, 0, object : FileTransmitListener<File> {
            override fun onSuccess(result: File?) {
                if (result != null) {
                    SDKLog.i("AlbumManager-download", "Download success  check file exist=${result.exists()} ,size=${result.length()}")
                } else {
                    SDKLog.i("AlbumManager-download", "Download onFailed result is null")
                }
                callback.onSuccess(result)
            }

            override fun onProgress(current: Long, total: Long, speed: Long) {
                val rate: Double = if (total > 0) {
                    current.toDouble() / total
                } else {
                    0.0
                }
                val now = SystemClock.elapsedRealtime()
                val elapsed = now - lastTime
                // Same 300 ms throttle and first-completion rule as downloadMediaFile.
                if (elapsed >= 300 || ((isFirstRate && (rate * 100 >= 100)))) {
                    isFirstRate = false
                    lastTime = SystemClock.elapsedRealtime()
                    callback.onProgressUpdate(rate, speed.toDouble())
                    SDKLog.d(TAG, "Download speed =$speed kb/s, progress=$rate)")
                }

            }

            override fun onFailed(code: IIxtetoCode, message: String?) {
                SDKLog.e("AlbumManager-download", "Download onFailed =$message, $code")
                // Every failure reaches the caller as FILE_DOWNLOAD_FAILED. The underlying code
                // and message only appear in the log.
                callback.onFailure(IxtetoStatusCode.FILE_DOWNLOAD_FAILED)
            }
        })
    }

    /**
     * 停止下载
     * @param request BaseRequest ，请传入 [IAlbumManager.downloadMediaFile] 返回的 request
     */
    override fun cancelDownload(request: BaseRequest) {
        // The cast throws ClassCastException for any BaseRequest that is not a GetRequest.
        val req = request as GetRequest
        SDKLog.d(TAG, "cancel Download task. ")
        req.setCancelable(true)
        req.cancel()
    }

    /**
     * 获取EMMC中的前100个文件列表，失败时返回空列表
     */
    private suspend fun getRecentMediaDataSource(): List<IxtetoMediaBean> {
        // Bridges the callback-based list request into a suspend call for the polling loop. Only
        // the 100 entries at offset 0 are requested, so files outside that window are never
        // compared by the poll.
        return suspendCancellableCoroutine { continuation ->
            getMediaFileList(
                MediaTypeEnum.MEDIA_ALL, StorageTypeEnum.EMMC, "", 0,
                100, OrderTypeEnum.NORMAL,
                object : CompletionCallbackWithProgressAndParam<AlbumResultBean> {
                    override fun onProgressUpdate(progress: Double) {
                    }

                    override fun onSuccess(ixtetoAlbumBeans: AlbumResultBean?) {
                        if (ixtetoAlbumBeans?.pathlist == null) {
                            continuation.resume(emptyList())
                        } else {
                            // The pathlist is returned as received, and grouped entries are
                            // flattened later in refreshMediaList.
                            continuation.resume(ixtetoAlbumBeans.pathlist)
                        }
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        // A failed request reads as an empty list, which the polling loop treats
                        // as no change.
                        continuation.resume(emptyList())
                    }
                })
        }

    }


}
