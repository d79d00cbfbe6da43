/*
 * Moves files between the app and the drone's file service over HTTP using OkHttp. Every upload
 * ends in uploadFile(file, desPath, fileType, listener): it picks a URL by file type, sizes the
 * timeouts, puts the destination path and metadata into headers and streams the file with
 * progress. Mission-type and mega uploads keep their Call in a field so the cancel methods can
 * null it, and the upload callbacks go quiet once that field is null. Downloads, folder queries
 * and deletes pass a path header to OkHttpManager, except the header and resumable downloads,
 * which build their own clients around one static 100 MB disk cache created under a class-level
 * lock. notifyMegaUpload takes a mega upload's response body and reports its object path to the
 * drone through the key manager.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.text.TextUtils
import com.ixteto.drone.sdk.http.DecryptInterceptor
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ProgressCallBack
import com.ixteto.drone.sdk.http.RequestFactory
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.base.UrlProvider
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileUploadBean
import com.ixteto.drone.sdk.vmodelx.module.fileservice.DeleteFileListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FolderQueryListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.ProgressModel
import com.ixteto.drone.sdk.vmodelx.utils.ProgressRequestBody
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * One instance serves one drone device, and all of its base URLs come from droneDevice.
 */
class FileServiceManager(private val droneDevice: IIxtetoDroneDevice) {
    /**
     * Call of the latest mission-type upload (MISSION, TEMP_MISSION, MISSION_KMZ). It is stored
     * before enqueue and nulled by cancelMissionUpload, and the upload callbacks read null as
     * canceled. uploadMissionFile cancels the old call without nulling the field, so that call's
     * onFailure still reaches its own listener.
     */
    private var mMissionUploadCall: Call? = null
    /**
     * Same role as mMissionUploadCall, but for MEGA_FILE uploads, and it is cleared by
     * cancelMegaUpload.
     */
    private var mMegaUploadCall: Call? = null

    /**
     * Ten zone, mission and scan types map to missionUploadUrl and MEGA_FILE maps to
     * imageTranceUploadUrl. Anything else, null included, falls back to fileBaseUrl plus
     * FILE_UPLOAD_PATH.
     */
    private fun getServiceUrl(fileType: FileTypeEnum?): String {
        return when {
            fileType == FileTypeEnum.MISSION
                    || fileType == FileTypeEnum.FIXED_NO_FLY_ZONE
                    || fileType == FileTypeEnum.FLY_ZONE
                    || fileType == FileTypeEnum.AUTHORIZED_ZONE
                    || fileType == FileTypeEnum.ELECTRIC_BARRIER
                    || fileType == FileTypeEnum.MISSION_KMZ
                    || fileType == FileTypeEnum.TEMP_NO_FLY_ZONE
                    || fileType == FileTypeEnum.ELEVATION
                    || fileType == FileTypeEnum.TEMP_MISSION
                    || fileType == FileTypeEnum.MISSION_3D_SCAN -> {
                droneDevice.missionUploadUrl
            }
            fileType == FileTypeEnum.MEGA_FILE -> {
                droneDevice.imageTranceUploadUrl
            }
            else -> {
                droneDevice.fileBaseUrl + FileConstants.FILE_UPLOAD_PATH
            }
        }
    }

    /**
     * These three types get a speed-mode switch in uploadMissionFile, skip the FileName/FileType
     * header and are the only uploads tracked in mMissionUploadCall. A null fileType gives false.
     */
    private fun isMissionType(fileType: FileTypeEnum?): Boolean {
        return fileType == FileTypeEnum.MISSION || fileType == FileTypeEnum.TEMP_MISSION || fileType == FileTypeEnum.MISSION_KMZ
    }

    /**
     * uploadMissionFile
     *
     * @param file
     * @param fileType
     * @param listener
     */
    internal fun uploadMissionFile(file: File, fileType: FileTypeEnum, listener: FileTransmitListener<String>) {
        // Aborts any mission upload still running before a new one starts. The field is left set
        // and is overwritten later in uploadFile.
        mMissionUploadCall?.cancel()

        if (isMissionType(fileType)) {
            // DragonFish drones get 0 and others get 1, while uploadMegaFile passes 2. The values
            // go to SpeedModeManager as they are.
            val speedMode = if (DroneType.isDragonFish(droneDevice.getDroneType())) 0 else 1
            SpeedModeManager.changeToSuperHighUpload(droneDevice, speedMode) {
                // The upload starts only from the block handed to changeToSuperHighUpload. Every
                // type goes under "/mission/", so a.kmz is sent to "/mission/a.kmz".
                uploadFile(file, "/mission/", fileType, listener)
            }
        } else {
            // Non-mission types such as FLY_ZONE skip the speed-mode change but still use
            // "/mission/". getServiceUrl still sends them to missionUploadUrl.
            uploadFile(file, "/mission/", fileType, listener)
        }

    }

    /**
     * Uploads a file to the image transmission upload url.
     *
     * @param file
     * @param listener
     */
    fun uploadMegaFile(file: File, listener: FileTransmitListener<String>) {
        // Drops any mega upload still running. The new call replaces the field once uploadFile
        // creates it.
        mMegaUploadCall?.cancel()
        SpeedModeManager.changeToSuperHighUpload(droneDevice, 2) {
            // Wraps the caller's listener so progress and failures are logged as they are
            // forwarded. onStart is not passed on.
            uploadFile(file, "/mega/", FileTypeEnum.MEGA_FILE, object : FileTransmitListener<String> {
                override fun onStart() {}
                override fun onSuccess(data: String) {
                    SDKLog.e(TAG, "upload mega file ${FileTypeEnum.MEGA_FILE} success")
                    listener.onSuccess(data)
                }

                override fun onProgress(data: ProgressModel<String>) {
                    listener.onProgress(data)
                    SDKLog.i(TAG, "upload mega file " + data.currentSize + "/" + data.totalSize + "/" + data.progress)
                }

                override fun onFailed(error: IIxtetoCode, failMsg: String?) {
                    listener.onFailed(error, failMsg)
                    SDKLog.e(TAG, "upload mega file $error")
                }
            })
        }
    }

    /**
     * result is expected to be the body from uploadMegaFile's onSuccess: JSON with a string field
     * "object". Unless a non-empty path comes out of it, the callback gets FILE_UPLOAD_FAILED and
     * the drone is never contacted.
     */
    fun notifyMegaUpload(result: String?, fileType: FileTypeEnum,
                         callback: CommonCallbacks.CompletionCallbackWithParam<Void>) {
        var path: String? = null
        if (result != null) {
            try {
                SDKLog.e(TAG, "upload-notifyUpload parse: $result .")
                // A missing "object" field or non-JSON text throws inside the try, so path stays
                // null and the empty check below fails the call.
                path = JsonParser.parseString(result).asJsonObject.get("object").asString
                SDKLog.e(TAG, "upload-notifyUpload path: $path .")
            } catch (e: Exception) {
                SDKLog.e(TAG, "upload-notifyUpload parse error: $e")
            }
        }
        // TextUtils.isEmpty rejects both null and "", so an empty "object" value also fails.
        if (TextUtils.isEmpty(path)) {
            SDKLog.e(TAG, "upload-notifyUpload error: path is null.")
            callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            return
        }
        val fileUploadBean = FileUploadBean().apply {
            this.fileType = fileType.value
            // The raw path and its decoded form, with the "/mega/" prefix stripped, are joined by
            // '#'. For example, "/mega/a%20b.bin" becomes "/mega/a%20b.bin#a b.bin".
            fileName = path + "#" + (path?.processPath())
        }
        SDKLog.e(TAG, "upload-notifyUpload $fileUploadBean .")
        // Sends the bean as the KeyFileUpload action, and the same callback receives the result.
        // The trailing 2 is passed as it is.
        droneDevice.getKeyManager().performAction(KeyTools.createKey(CommonKey.KeyFileUpload), fileUploadBean, callback, 2)
    }

    /**
     * URL-decodes as UTF-8, then drops a leading "/mega/" (six characters). A malformed escape
     * such as "%zz" throws IllegalArgumentException, and the original string comes back undecoded
     * and unstripped.
     */
    private fun String.processPath(): String = try {
        URLDecoder.decode(this, "UTF-8")
                .let { if (it.startsWith("/mega/")) it.substring(6) else it }
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        this
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        this
    }

    /**
     * uploadFile
     * @param file file
     * @param fileType file type
     * @param listener uploadWithProgress result callback
     */
    fun uploadFile(file: File, fileType: FileTypeEnum, listener: FileTransmitListener<String>) {
        // Only the seven types mapped in uploadNoFlyZoneFile are accepted; any other type fails
        // without a request.
        uploadNoFlyZoneFile(file, fileType, listener)
    }

    /**
     * Maps zone, elevation and 3D-scan types to their "/microftp/..." folders. Any other type,
     * MISSION and MEGA_FILE included, fails at once with "error fileType" and sends nothing.
     */
    fun uploadNoFlyZoneFile(file: File, fileType: FileTypeEnum, listener: FileTransmitListener<String>) {
        val path = when (fileType) {
            FileTypeEnum.FIXED_NO_FLY_ZONE -> {
                "/microftp/fixedNoFlyZone/"
            }
            FileTypeEnum.TEMP_NO_FLY_ZONE -> {
                "/microftp/tempNoFlyZone/"
            }
            FileTypeEnum.AUTHORIZED_ZONE -> {
                "/microftp/authorizedZone/"
            }
            FileTypeEnum.ELECTRIC_BARRIER -> {
                "/microftp/electricBarrier/"
            }
            FileTypeEnum.FLY_ZONE -> {
                "/microftp/flyZone/"
            }
            FileTypeEnum.ELEVATION -> {
                "/microftp/elevation/"
            }
            FileTypeEnum.MISSION_3D_SCAN -> {
                "/microftp/scanFile/"
            }
            else -> {
                null
            }
        }
        if (path != null) {
            uploadFile(file, path, fileType, listener)
        } else {
            listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, "error fileType")
        }
    }

    /**
     * Cancels the call and then nulls the field. After that, the call's callbacks return early, so
     * the mission listener hears nothing more about that upload.
     */
    internal fun cancelMissionUpload() {
        mMissionUploadCall?.cancel()
        mMissionUploadCall = null
        SDKLog.i(TAG, "${CLASS_NAME} cancelMissionUpload")
    }

    /**
     * Same as cancelMissionUpload, but for the mega upload and its listener.
     */
    fun cancelMegaUpload() {
        mMegaUploadCall?.cancel()
        mMegaUploadCall = null
        SDKLog.i(TAG, "${CLASS_NAME} cancelMegaUpload")
    }

    /**
     * uploadFile
     * @param file file
     * @param desPath destination directory
     * @param fileType file type
     * @param listener uploadWithProgress result callback
     */
    fun uploadFile(file: File, desPath: String, fileType: FileTypeEnum?, listener: FileTransmitListener<String>) {
        // File length in MB as a float, so 3,145,728 bytes gives 3.0 and an empty file gives 0.
        val size = file.length().toFloat() / 1024 / 1024
        // Timeouts scale with the file size in MB
        val times = when {
            // Boundaries are inclusive: exactly 2 MB gives 2, exactly 5 gives 3, exactly 10 gives
            // 5, and anything above 10 gives 8.
            size <= 2 -> 2
            size > 2 && size <= 5 -> 3
            size > 5 && size <= 10 -> 5
            else -> 8
        }
        SDKLog.i(TAG, "[uploadFile] fileLength=" + file.length() + "  size = " + size + ", times " + times)
        // A new client is built per upload. The pool keeps zero idle connections, so each
        // connection is dropped after use, and a connection failure is not retried. Each timeout
        // is 30 s times the multiplier; for example, a 12 MB file gets 8 × 30 = 240 s.
        val client = OkHttpClient.Builder()
                .connectionPool(ConnectionPool(0, 30L, TimeUnit.SECONDS))
                .readTimeout(30L * times, TimeUnit.SECONDS)
                .writeTimeout(30L * times, TimeUnit.SECONDS)
                .connectTimeout(30L * times, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()
        val url = getServiceUrl(fileType)
        // desPath must end with '/', because the file name is appended directly.
        val path = desPath + file.name
        val headers = Headers()
        headers.put("Connection", "close")
        headers.put("Content-Type", "application/octet-stream")

        // Encodes each '/'-separated segment on its own so the slashes stay literal. "/mission/my
        // plan.kmz" becomes "/mission/my+plan.kmz", because URLEncoder turns a space into '+'.
        var destFile = path.split("/")
        val encodedDestFile = destFile.joinToString(separator = "/", transform = { URLEncoder.encode(it, "utf-8") })
        headers.put(FileConstants.IXTETO_FTP_PATH, encodedDestFile)
        headers.put(FileConstants.CONTENT_LENGTH, file.length().toString())

        // Only types that are neither mission nor mega get this header. A null fileType reaches
        // the !! below and throws NullPointerException out of uploadFile before any request is
        // made.
        if (!isMissionType(fileType) && fileType != FileTypeEnum.MEGA_FILE) {
            // Uses the unencoded path. For example, "FileName=/microftp/flyZone/z.json&FileType="
            // is followed by the type's value.
            val jsonData = String.format("FileName=%s&FileType=%s", path, fileType!!.value)
            headers.put(FileConstants.IXTETO_MAGIC_MSG, jsonData)
        }
        SDKLog.i(TAG, "[uploadFile][FileType]=" + fileType + " path=" + desPath + " filePath=" + file.absolutePath + " uploadPath=" + url)
        val requestBody = ProgressRequestBody(file, "application/octet-stream", object : ProgressRequestBody.ProgressListener {
            override fun onProgress(currentSize: Long, totalSize: Long, speed: Long) {
                val progressModel = ProgressModel<String>()
                progressModel.currentSize = currentSize
                progressModel.totalSize = totalSize
                // Integer percentage: 512 of 2048 bytes gives 25. A totalSize of 0 gives 0 instead
                // of dividing by zero.
                progressModel.progress = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
                SDKLog.d(TAG, "[uploadFile][FileType]=" + fileType + " progress=" + progressModel.progress)
                listener.onProgress(progressModel)
            }

            // Failures are not reported through this listener; they arrive through the OkHttp
            // Callback below.
            override fun onFailed(errorMsg: String) {}
        }, 0L)

        // headers(headerStr) replaces every header already on the builder, so this
        // multipart/form-data line never reaches the request. The Content-Type that remains comes
        // from the headers map above.
        val builder = Request.Builder()
                .url(url)
                .addHeader("Content-Type", "multipart/form-data")
                .post(requestBody)
        val headerStr = RequestFactory.generateHeaders(headers)
        val request = builder
                .headers(headerStr)
                .build()

        try {
            // The call is stored before enqueue so a cancel can reach it. Only mission-type and
            // MEGA_FILE calls are stored; other uploads cannot be canceled here.
            val call = client.newCall(request)
            if (isMissionType(fileType)) {
                mMissionUploadCall = call
            }
            if (fileType == FileTypeEnum.MEGA_FILE) {
                mMegaUploadCall = call
            }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                    // A null field means cancelMissionUpload or cancelMegaUpload ran, so the
                    // listener is not notified. A newer upload that replaced the field leaves it
                    // non-null, so an older call still reports.
                    if (isMissionType(fileType) && mMissionUploadCall == null) {
                        SDKLog.e(TAG, "${CLASS_NAME} mission upload has canceled (onFailure)")
                        return
                    }
                    if (fileType == FileTypeEnum.MEGA_FILE && mMegaUploadCall == null) {
                        SDKLog.e(TAG, "${CLASS_NAME} Mega upload has canceled (onFailure)")
                        return
                    }
                    SDKLog.e(TAG, "${CLASS_NAME}[uploadWithProgress][onFailure][FileType]=" + fileType + " [e]=" + e.message + "  " + e)
                    listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.message ?: "")
                }

                override fun onResponse(call: Call, response: Response) {
                    // A canceled upload's response is closed here so its connection is released
                    // even though the result is dropped.
                    if (isMissionType(fileType) && mMissionUploadCall == null) {
                        SDKLog.e(TAG, "${CLASS_NAME} mission upload has canceled(onResponse)")
                        response.close()
                        return
                    }
                    if (fileType == FileTypeEnum.MEGA_FILE && mMegaUploadCall == null) {
                        SDKLog.e(TAG, "${CLASS_NAME} Mega upload has canceled (onFailure)")
                        response.close()
                        return
                    }
                    // A non-2xx status closes the response and reports FILE_UPLOAD_FAILED with the
                    // HTTP reason phrase.
                    if (!response.isSuccessful) {
                        SDKLog.e(TAG, "${CLASS_NAME}[uploadFile][Failed] Unexpected code=" + response)
                        response.close()
                        listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, response.message ?: "")
                    } else {
                        SDKLog.i(TAG, "${CLASS_NAME}[uploadFile][onSuccess][FileType]=" + fileType + " [data]=" + response)
                        SDKLog.i(TAG, "${CLASS_NAME}[uploadFile][onSuccess][FileType]=" + fileType + " [response.body!!.string()]=" + response + ".body!!.string()")
                        // Reads the whole body as text and passes it on. For mega uploads, this is
                        // the JSON that notifyMegaUpload parses.
                        listener.onSuccess(response.body!!.string())
                    }
                }
            })
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously by newCall or enqueue. The same canceled
            // checks apply before the listener is told.
            SDKLog.e(TAG, "${CLASS_NAME}[uploadFile][Exception]=" + e.message)

            if (isMissionType(fileType) && mMissionUploadCall == null) {
                SDKLog.e(TAG, "${CLASS_NAME} mission upload has canceled (Exception)")
                return
            }
            if (fileType == FileTypeEnum.MEGA_FILE && mMegaUploadCall == null) {
                SDKLog.e(TAG, "${CLASS_NAME} Mega upload has canceled (onFailure)")
                return
            }

            listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.message ?: "")
            e.printStackTrace()
        }

    }


    /**
     * Sends sourcePath unencoded as a path relative to the file service and saves the file to
     * desPath through OkHttpManager's long-timeout client. Progress, success and failure are
     * forwarded one-to-one.
     */
    fun downloadFile(sourcePath: String, desPath: String, listener: FileTransmitListener<File>) {
        val headers = Headers()
        val url = droneDevice.fileBaseUrl + FileConstants.FILE_DOWNLOAD_PATH
        headers.put(FileConstants.IXTETO_FTP_PATH, sourcePath)
        OkHttpManager.getForLongTimeOut().get(url, headers, desPath, object : ProgressCallBack<File>() {
            override fun onProgress(progress: ProgressModel<File>) {
                listener.onProgress(progress)
            }

            override fun onSuccess(file: File) {
                listener.onSuccess(file)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener.onFailed(error, msg)
            }
        })
    }


    /**
     * Same as downloadFile, but the path goes in the absolute-path header instead of the relative
     * one.
     */
    fun downloadAbsoluteAutFile(sourcePath: String, desPath: String, listener: FileTransmitListener<File>) {
        val url = droneDevice.fileBaseUrl + FileConstants.FILE_DOWNLOAD_PATH
        val headers = Headers()
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, sourcePath)
        SDKLog.i(TAG, "[FileServiceManager][downloadAbsoluteAutFile] url=" + url + "  sourcePath=" + sourcePath + " desPath=" + desPath)
        OkHttpManager.getForLongTimeOut().get(url, headers, desPath, object : ProgressCallBack<File>() {
            override fun onProgress(progress: ProgressModel<File>) {
                listener.onProgress(progress)
            }

            override fun onSuccess(file: File) {
                listener.onSuccess(file)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener.onFailed(error, msg)
            }
        })
    }

    fun downloadCameraAbilityFile(sourcePath: String, desPath: String, listener: FileTransmitListener<File>) {
        // cameraAbilityUrl is used as it is, without FILE_DOWNLOAD_PATH appended.
        val url = droneDevice.cameraAbilityUrl
        val headers = Headers()
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, sourcePath)
        SDKLog.i(TAG, "[FileServiceManager][downloadCameraAbilityFile] url=" + url + "  sourcePath=" + sourcePath + " desPath=" + desPath)
        OkHttpManager.getForLongTimeOut().get(url, headers, desPath, object : ProgressCallBack<File>() {
            override fun onProgress(progress: ProgressModel<File>) {
                listener.onProgress(progress)
            }

            override fun onSuccess(file: File) {
                listener.onSuccess(file)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener.onFailed(error, msg)
            }
        })
    }

    fun downloadPayloadWidgetFile(sourcePath: String, desPath: String, listener: FileTransmitListener<File>) {
        // Casts urlProvider to UrlProvider, so any other implementation throws ClassCastException
        // before the download starts.
        val url = (droneDevice.urlProvider as UrlProvider).getPayloadWidgetBaseUrl() + FileConstants.FILE_DOWNLOAD_PATH
        val headers = Headers()
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, sourcePath)
        SDKLog.i(TAG, "[FileServiceManager][downloadPayloadWidgetFile] url=" + url + "  sourcePath=" + sourcePath + " desPath=" + desPath)
        OkHttpManager.getForLongTimeOut().get(url, headers, desPath, object : ProgressCallBack<File>() {
            override fun onProgress(progress: ProgressModel<File>) {
                listener.onProgress(progress)
            }

            override fun onSuccess(file: File) {
                listener.onSuccess(file)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener.onFailed(error, msg)
            }
        })
    }

    fun downloadAutFile(sourcePath: String, desPath: String, listener: FileTransmitListener<File>) {
        // sourcePath is used as the complete URL, with no headers.
        OkHttpManager.getForLongTimeOut().get(sourcePath, null, desPath, object : ProgressCallBack<File>() {
            override fun onProgress(progress: ProgressModel<File>) {
                listener.onProgress(progress)
            }

            override fun onSuccess(file: File) {
                listener.onSuccess(file)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener.onFailed(error, msg)
            }
        })
    }

    /**
     * Only the Host value is read from headers: it feeds DecryptInterceptor and the hostname
     * check. The request itself carries no headers from the map. Empty source or destination fails
     * with FILE_NOT_FOUND and no request is made.
     */
    fun downloadAutFileHeader(sourcePath: String, desPath: String, headers: Headers, listener: FileTransmitListener<File>) {
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(desPath)) {
            listener.onFailed(IxtetoStatusCode.FILE_NOT_FOUND, "sourcePath or desPath is empty")
            return
        }
        var hostHeader = headers.Header("Host")
        // onResponse below closes the response without reading its body and reports File(desPath).
        // The file at desPath therefore comes from this interceptor, which gets desPath, a size of
        // 0 and the listener.
        val interceptor = S3DownloadInterceptor(desPath, 0, listener)
        val decryptInterceptor = DecryptInterceptor()
        decryptInterceptor.host = hostHeader
        // The class-level lock guards lazy creation of sHttpCache, which every instance shares.
        // The cache holds 100 × 1024 × 1024 = 104,857,600 bytes under "http-cache" in the app
        // cache dir. A null sContext throws here.
        synchronized(FileServiceManager::class.java) {
            val cacheDirectory = File(SDKManager.get().sContext!!.cacheDir, "http-cache")
            val cache = sHttpCache ?: Cache(cacheDirectory, (100 * 1024 * 1024).toLong()).also { sHttpCache = it }
            val builder = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .cache(cache)
                    .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
                    .hostnameVerifier { hostname, session ->
                        val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
                        val expectedHost = hostHeader?.takeIf { it.isNotEmpty() }
                        defaultVerifier.verify(hostname, session)
                                || (expectedHost != null && defaultVerifier.verify(expectedHost, session))
                    }
                    .connectionPool(ConnectionPool(20, 10, TimeUnit.SECONDS))
                    .addInterceptor(decryptInterceptor)
                    .addInterceptor(interceptor)

            var client = builder.build()
            val request = Request.Builder()
                    .url(sourcePath)
                    .build()
            try {
                // Enqueue happens inside the lock, but the callbacks run later on OkHttp threads,
                // outside it.
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        SDKLog.e(TAG, "$CLASS_NAME[downloadAutFileHeader] onFailure: ${e.message}")
                        listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.message ?: "")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The body is closed before the status is checked; isSuccessful reads only
                        // the status code.
                        response.close()
                        if (!response.isSuccessful) {
                            SDKLog.e(TAG, "$CLASS_NAME[downloadAutFileHeader][Failed] Unexpected code=$response")
                            listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, response.message)
                        } else {
                            listener.onSuccess(File(desPath))
                        }
                    }
                })
            } catch (e: Exception) {
                SDKLog.d(TAG, " -----Exception onFailure: : ${e.message}")
                listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Works like downloadAutFileHeader, with plain hostname verification and no decrypt step.
     * fileSize (default 0) goes to the interceptor. Returns null on empty input; otherwise returns
     * the interceptor as soon as the call is queued, before the download finishes.
     */
    fun downloadAutFileResumable(sourcePath: String?, desPath: String?, fileSize: Long = 0, listener: FileTransmitListener<File>) : S3DownloadInterceptor? {
        SDKLog.i(TAG, "[FileServiceManager][downloadAutFileResumable] sourcePath=" + sourcePath + " desPath=" + desPath)
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(desPath)) {
            listener.onFailed(IxtetoStatusCode.FILE_NOT_FOUND, "sourcePath or desPath is empty")
            return null
        }
        val interceptor = S3DownloadInterceptor(desPath, fileSize, listener)
        synchronized(FileServiceManager::class.java) {
            val cacheDirectory = File(SDKManager.get().sContext!!.cacheDir, "http-cache")
            val cache = sHttpCache ?: Cache(cacheDirectory, (100 * 1024 * 1024).toLong()).also { sHttpCache = it }
            val builder = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .cache(cache)
                    .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
                    .connectionPool(ConnectionPool(20, 10, TimeUnit.SECONDS))
                    .addInterceptor(interceptor)

            var client = builder.build()
            val request = Request.Builder()
                    .url(sourcePath!!)
                    .build()
            try {
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        SDKLog.e(TAG, "$CLASS_NAME[downloadAutFileResumable] onFailure: : ${e.message}")
                        listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.message ?: "")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                        if (!response.isSuccessful) {
                            SDKLog.e(TAG, "$CLASS_NAME[downloadAutFileResumable][Failed] Unexpected code=$response")
                            listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, response.message)
                        } else {
                            listener.onSuccess(File(desPath))
                        }
                    }
                })
            } catch (e: Exception) {
                SDKLog.e(TAG, "$CLASS_NAME[downloadAutFileResumable]-Exception onFailure: : ${e.message}")
                listener.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, e.message)
                e.printStackTrace()
            }
        }
        return  interceptor
    }


    /**
     * Query the file folder
     *
     * @param path target path
     * @param listener Callback
     */
    fun queryFolder(path: String, listener: FolderQueryListener?) {
        // Same as queryFolderForRecord, using the device's fileBaseUrl.
        queryFolderForRecord(droneDevice.fileBaseUrl, path, listener)
    }

    fun queryFolderForRecord(baseUrl: String, path: String, listener: FolderQueryListener?) {
        val url = baseUrl + FileConstants.FILE_QUERY_PATH
        val headers = Headers()
        // Encodes the path, then restores the slashes. For example, "/DCIM/my photo" becomes
        // "%2FDCIM%2Fmy+photo" and then "/DCIM/my+photo".
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, URLEncoder.encode(path, "utf-8").replace("%2F", "/"))
        SDKLog.i(TAG, "[FileServiceManager] queryFolderForRecord url=" + url + " , path=" + path)

        // Uses OkHttpManager.get() rather than the long-timeout client. The raw response string
        // goes to the listener, and a null listener simply drops it.
        OkHttpManager.get().get(url, headers, object : ResponseCallBack<String>() {
            override fun onSuccess(data: String?) {
                listener?.onSuccess(data)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener?.onFailed(error, msg)
            }
        })
    }

    /**
     * deleteFile
     *
     * @param path file
     * @param listener delete result callback
     */
    @Throws(UnsupportedEncodingException::class)
    fun deleteFileForRecord(baseUrl: String, path: String, listener: DeleteFileListener?) {

        // The delete is sent as a GET with the same encoded absolute-path header as
        // queryFolderForRecord. The response body is ignored on success.
        val url = baseUrl + FileConstants.FILE_DELETE_PATH

        val headers = Headers()
        headers.put(FileConstants.IXTETO_ABSOLUTE_FTP_PATH, URLEncoder.encode(path, "utf-8").replace("%2F", "/"))
        SDKLog.i(TAG, "[FileServiceManager] deleteFile url=" + url + " , path=" + path)

        OkHttpManager.get().get(url, headers, object : ResponseCallBack<String>() {
            override fun onSuccess(data: String?) {
                listener?.onSuccess()
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener?.onFailed(error, msg)
            }
        })
    }

    /**
     * deleteFile
     *
     * @param path file
     * @param listener delete result callback
     */
    fun deleteFile(path: String, listener: DeleteFileListener?) {

        // Unlike deleteFileForRecord, path is sent unencoded in the relative-path header.
        val url = droneDevice.fileBaseUrl + FileConstants.FILE_DELETE_PATH

        val headers = Headers()
        headers.put(FileConstants.IXTETO_FTP_PATH, path)

        OkHttpManager.get().get(url, headers, object : ResponseCallBack<String>() {
            override fun onSuccess(data: String?) {
                listener?.onSuccess()
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                listener?.onFailed(error, msg)
            }
        })
    }


    companion object {
        private const val TAG = "FileServiceManager"
        private const val CLASS_NAME = "[FileServiceManager]"
        /**
         * Created on the first header or resumable download under the class lock, then reused by
         * every later one in the process.
         */
        private var sHttpCache: Cache? = null
    }
}
