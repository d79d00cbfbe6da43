/*
 * Manages the device's media album: it lists files and folders by storage type and order, deletes
 * by index, name or folder, and downloads files with progress. downloadMediaFile returns a
 * BaseRequest that cancelDownload accepts to stop the download. Callers register an AlbumCallback
 * to hear about media changes and unregister it when done.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.http.BaseRequest
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumFolderResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MediaTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.OrderTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import java.io.UnsupportedEncodingException

/**
 * In getMediaFileList, albumName defaults to null, offset to 0 and order to NORMAL, while count
 * must always be given.
 */
interface IAlbumManager {

    /**
     * 获取文件列表
     */
    fun getMediaFileList(type: MediaTypeEnum, storageType: StorageTypeEnum, albumName: String? = null, offset: Int = 0, count: Int, order: OrderTypeEnum = OrderTypeEnum.NORMAL, callback: CommonCallbacks.CompletionCallbackWithParam<AlbumResultBean>)

    /**
     * 获取文件夹列表
     */
    fun getMediaFolderList(storageType: StorageTypeEnum, order: OrderTypeEnum, callback: CommonCallbacks.CompletionCallbackWithParam<AlbumFolderResultBean>)

    /**
     * 删除文件
     */
    fun deleteMediaFile(indexId: Int, callback: CommonCallbacks.CompletionCallback)

    /**
     * 删除文件一句文件ID
     * 例如  DJI_111.JPG
     */
    @Throws(UnsupportedEncodingException::class)
    fun deleteMediaFile(fileName: String, callback: CommonCallbacks.CompletionCallback)

    /**
     * 删除文件夹
     */
    fun deleteMediaFolder(folder: String, callback: CommonCallbacks.CompletionCallback)

    /**
     * 删除文件夹
     */
    @Throws(UnsupportedEncodingException::class)
    fun deleteFolder(folder: String, callback: CommonCallbacks.CompletionCallback) {

    }

    /**
     * 下载文件
     */
    fun downloadMediaFile(
        sourcePath: String,
        destPath: String,
        callback: CommonCallbacks.DownLoadCallbackWithProgress<Double>
    ): BaseRequest?

    /**
     * 取消下载
     */
    fun cancelDownload(request: BaseRequest)

    /**
     * This returns an S3DownloadInterceptor rather than a BaseRequest, so its result cannot be
     * passed to cancelDownload.
     */
    fun downloadMediaFileNew(
        sourcePath: String,
        destPath: String,
        callback: CommonCallbacks.DownLoadCallbackWithProgress<Double>
    ): S3DownloadInterceptor?

    fun registerMediaChangeInfoCallBack(mRtkCallBackReportInfo: AlbumCallback)

    /**
     * This is the counterpart of registerMediaChangeInfoCallBack and also takes an AlbumCallback.
     */
    fun unRegisterMediaChangeInfoCallBack(mRtkCallBackReportInfo: AlbumCallback)
}
