/*
 * Talks to the drone's album service over HTTP GET to list media files and album folders, delete
 * files or folders, and download a file to local storage. Each method builds a URL from the
 * device's base URLs, sends it through OkHttpManager with an asynchronous callback, and passes the
 * outcome to the caller's callback or listener. List replies are parsed from JSON with Gson and
 * given the album base URL. List and download failures are mapped through IxtetoStatusCode, while
 * delete listeners get 0 or the raw code. Deleting by name or by folder path picks its base URL by
 * drone type and sends the path in a header instead of the query.
 */
package com.ixteto.drone.sdk.vmodelx.manager.base

import android.text.TextUtils
import com.ixteto.drone.sdk.http.BaseRequest
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ProgressCallBack
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IAlbumManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumFolderResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.AlbumResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.MediaTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.OrderTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.DeleteFileListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.google.gson.Gson
import java.io.File
import java.net.URLEncoder

/**
 * Subclasses supply the rest of IAlbumManager; this class holds only the device reference and no
 * per-request state, so calls may overlap.
 */
abstract class AlbumApi (val droneDevice: IIxtetoDroneDevice) : IAlbumManager {

    companion object {
        private const val TAG = "AlbumServiceManager"
        private const val CLASS_NAME = "AlbumApi"
    }

    /**
     * Refers to the same object as droneDevice, and the methods below use the two names
     * interchangeably.
     */
    protected val device: IIxtetoDroneDevice = droneDevice

    override fun getMediaFileList(type: MediaTypeEnum, storageType: StorageTypeEnum, albumName:String?, offset: Int, count: Int, order: OrderTypeEnum, callback: CommonCallbacks.CompletionCallbackWithParam<AlbumResultBean>) {
        var folder = ""
        // The folder parameter is added only when albumName is neither null nor empty, and the
        // URL-encoded name goes into the query.
        if (!TextUtils.isEmpty(albumName)) {
            folder = "&folder=" + URLEncoder.encode(albumName, "utf-8")
        }
        // With offset 20 and count 10 the query carries "&offset=20&count=10". The folder part is
        // an empty string when no album name was given, so it drops out of the URL cleanly.
        val path = "/media?storagetype=" + storageType.value + folder + "&offset=" + offset + "&count=" + count + "&type=" + type.value + "&sortType=" + order.value
        // The path starts with "/", so the base URL is expected to have no trailing slash.
        val queryUrl = device.getAlbumBaseUrl() + path
        SDKLog.i(TAG, "AlbumApi[getMediaFileList][queryUrl]$queryUrl")
        // The request runs asynchronously and this method returns at once; results arrive only
        // through the callback.
        OkHttpManager.get().get(queryUrl, getHeader(),  object : ResponseCallBack<String>() {
            override fun onSuccess(data: String) {
                SDKLog.i(TAG, "AlbumApi [getMediaFileList onSuccess][data]$data")
                // The whole response body is parsed as one AlbumResultBean, and malformed JSON
                // makes fromJson throw inside this callback.
                var bean = Gson().fromJson(data,AlbumResultBean::class.java)
                // The bean is given the same album base URL the request was sent to; the null
                // check skips this when Gson yields no object.
                if (bean != null) bean.setBaseUrl( device.getAlbumBaseUrl())
                SDKLog.i(TAG, "AlbumApi[getMediaFileList onSuccess]=$bean")
                callback.onSuccess(bean)

            }
            override fun onFailure(code: Int, errorMsg: Throwable) {
                //error
                SDKLog.e(TAG, "$CLASS_NAME[getMediaFileList onFailure][code]=$code [errorMsg]=${errorMsg.message} ${Thread.currentThread()}")
                // List and download failures map the raw code through IxtetoStatusCode.
                callback.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), errorMsg.message)
            }
        })
    }

    /**
     * The callback is nullable, and when it is null the request still runs but its result is
     * dropped.
     */
    internal fun getMediaFolderList(storageType: StorageTypeEnum, order: OrderTypeEnum, callback: CommonCallbacks.CompletionCallbackWithParam<AlbumFolderResultBean>?) {
        // Unlike the file list, this query has no paging or folder filter, so the whole folder
        // list comes back in one reply.
        val path = "/albumList?storagetype=" + storageType.value  + "&sortType=" + order.value
        val queryUrl = device.getAlbumBaseUrl() + path
        SDKLog.i(TAG, "AlbumApi[getMediaFolderList][queryUrl]$queryUrl")
        OkHttpManager.get().get(queryUrl, getHeader(),  object : ResponseCallBack<String>() {
            override fun onSuccess(data: String) {
                SDKLog.i(TAG, "$CLASS_NAME[getMediaFolderList onSuccess][data]$data")
                var bean = Gson().fromJson(data,AlbumFolderResultBean::class.java)
                if (bean != null) bean.setBaseUrl(droneDevice.getAlbumBaseUrl())
                SDKLog.i(TAG, "$CLASS_NAME[getMediaFolderList onSuccess][bean]$bean")
                callback?.onSuccess(bean)
            }

            override fun onFailure(code: Int, errorMsg: Throwable) {
                //error
                SDKLog.e(TAG, "$CLASS_NAME[getMediaFolderList][code]=$code [errorMsg]=${errorMsg.message}")
                callback?.onFailure(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), errorMsg.message)
            }

        })
    }


    /**
     * 删除媒体文件
     */
    internal fun deleteMediaFile(indexId: Int, listener: DeleteFileListener?) {
        // The id is an Int, so it goes into the query without encoding.
        val url = device.getAlbumBaseUrl() + "/media/del?id=$indexId"
        SDKLog.d(TAG, "AlbumApi[deleteMediaFile][url=$url]")
        OkHttpManager.get().get(url, getHeader(), object : ResponseCallBack<String>() {
            override fun onSuccess(response: String) {
                // Delete listeners get 0 on success and the raw failure code, not mapped to
                // IxtetoStatusCode.
                listener?.onResponse(0, response)
            }

            override fun onFailure(errorCode: Int, errorMsg: Throwable) {
                SDKLog.e(TAG, "$CLASS_NAME[deleteMediaFile onFailure][code]=$errorCode [errorMsg]${errorMsg.message}")
                listener?.onResponse(errorCode, errorMsg.message)
            }
        })
    }

    /**
     * 根据文件名删除媒体文件
     */
    internal fun deleteMediaFile(fileName: String, listener: DeleteFileListener?) {
        // DragonFish drones take the delete path under the camera ability base, and every other
        // drone type uses the file base URL.
        val url = if(DroneType.isDragonFish(droneDevice.getDroneType())) {
            device.getUrlProvider().getCameraAbilityBase() + FileConstants.FILE_DELETE_PATH
        }else{
            device.getFileBaseUrl() + FileConstants.FILE_DELETE_PATH
        }
        // A fresh Headers is built here instead of getHeader(), because this request carries the
        // target path in a header.
        val headers = Headers()
        var para = URLEncoder.encode(fileName, "utf-8")
        // URLEncoder uses form encoding, so "DCIM/a b.jpg" becomes "DCIM%2Fa+b.jpg". Turning %2F
        // back into "/" sends "DCIM/a+b.jpg", which keeps the path segments while the other
        // characters stay encoded.
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, para.replace("%2F", "/"))
        SDKLog.i(TAG, "$CLASS_NAME deleteMediaFileByName url=$url , fileName=$fileName")
        OkHttpManager.get().get(url, headers, object : ResponseCallBack<String>() {
            override fun onSuccess(response: String) {
                // The listener is called before the log line, so a listener that throws stops the
                // log.
                listener?.onResponse(0,response)
                SDKLog.i(TAG, "$CLASS_NAME deleteMediaFileByName onSuccess=$response")
            }

            override fun onFailure(errorCode: Int, errorMsg: Throwable) {
                listener?.onResponse(errorCode,errorMsg.message)
                SDKLog.e(TAG, "$CLASS_NAME deleteMediaFileByName code=$errorCode , e=$errorMsg")
            }
        })
    }

    /**
     * 删除媒体子文件夹
     */
    internal fun deleteMediaFolder(folder: String, listener: DeleteFileListener?) {
        // The folder name is URL-encoded before it is put into the query.
        val url = device.getAlbumBaseUrl() + "/mediaTaskFolder/del?folder=" + URLEncoder.encode(folder, "utf-8")
        SDKLog.i(TAG, "$CLASS_NAME [deleteMediaFolder][url=$url]")
        OkHttpManager.get().get(url, getHeader(), object : ResponseCallBack<String>() {
            override fun onSuccess(response: String) {
                SDKLog.i(TAG, "$CLASS_NAME [deleteMediaFolder onSuccess][response=$response]")
                listener?.onResponse(0, response)
            }


            override fun onFailure(errorCode: Int, errorMsg: Throwable) {
                SDKLog.e(TAG, "$CLASS_NAME[deleteMediaFolder onFailure][code]=$errorCode [errorMsg]=${errorMsg.message}")
                listener?.onResponse(errorCode, errorMsg.message)
            }
        })
    }

    /**
     * 删除文件夹，与删除文件使用同一接口
     */
    internal fun deleteFolder(folder: String, listener: DeleteFileListener?) {

        // Builds the same request as deleteMediaFile by name; only the parameter name and log
        // lines differ.
        val url = if(DroneType.isDragonFish(droneDevice.getDroneType())) {
            device.getUrlProvider().getCameraAbilityBase() + FileConstants.FILE_DELETE_PATH
        }else{
            device.getFileBaseUrl() + FileConstants.FILE_DELETE_PATH
        }
        val headers = Headers()
        var para = URLEncoder.encode(folder, "utf-8")
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, para.replace("%2F", "/"))

        SDKLog.d(TAG, "$CLASS_NAME [deleteFolder][url=$url]")
        OkHttpManager.get().get(url, headers, object : ResponseCallBack<String>() {
            override fun onSuccess(response: String) {
                SDKLog.e(TAG, "$CLASS_NAME[deleteFolder onSuccess=$response")
                listener?.onResponse(0, response)
            }

            override fun onFailure(errorCode: Int, errorMsg: Throwable) {
                SDKLog.e(TAG, "$CLASS_NAME[deleteFolder onFailure][code]=$errorCode [errorMsg]=${errorMsg.message}")
                listener?.onResponse(errorCode, errorMsg.message)
            }
        })
    }


    /**
     * 下载源文件到本地
     */
    internal fun downloadMediaFile(sourcePath: String, desPath: String, listener: FileTransmitListener<File>): BaseRequest {
        // Uses the long-timeout client, which fits large transfers. The returned BaseRequest is
        // handed back to the caller.
        return OkHttpManager.getForLongTimeOut()
                .get(sourcePath, getHeader(), desPath, object : ProgressCallBack<File>() {
                    // The file may be null and is passed on to the listener unchanged.
                    override fun onSuccess(data: File?) {
                        SDKLog.e(TAG, "$CLASS_NAME[downloadMediaFile][onSuccess] [File]=${data?.length()}")
                        listener.onSuccess(data)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: Throwable) {
                        SDKLog.e(TAG, "$CLASS_NAME[downloadMediaFile][code]=$errorCode [errorMsg]=${errorMsg.message}")
                        listener.onFailed(IxtetoStatusCode.getIxtetoStatusCodeByResult(errorCode), errorMsg.message)
                    }

                    // The third progress argument is always 0L, and the current and total lengths
                    // are passed through as reported.
                    override fun Progress(curLength: Long, totalLength: Long) {
                        listener.onProgress(curLength, totalLength, 0L)
                    }
                })
    }


    /**
     * Returns a new, empty Headers on each call, so the album list, id delete and folder delete
     * requests go out with no extra headers.
     */
    private fun getHeader(): Headers {
        return Headers()
    }

}
