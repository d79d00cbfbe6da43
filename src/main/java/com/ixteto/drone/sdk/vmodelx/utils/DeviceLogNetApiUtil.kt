/*
 * Exposes the device-log HTTP endpoints as suspend functions. Each call builds a URL from
 * baseURL() or the fixed FCS log URL, sends it through OkHttpManager, and turns the callback into
 * a coroutine result with suspendCoroutine. All members sit in the companion object and share the
 * mutable ip and port, so setIpAndPort must run before any request that needs a host other than
 * 127.0.0.1. A body Gson cannot parse gives null; a failed request gives null, an empty list or a
 * thrown exception, depending on the method. downloadLogFile records its request so the two cancel
 * helpers can act on it, and the FCS log page is turned into LinkData entries by a regex.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.http.BaseRequest
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ProgressCallBack
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogDeteteResponseBean
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackRequestBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackRespondBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogPackResponseBean
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogQueryResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogRealTimeResponseBean
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject

/**
 * Has no instance state; every member is in the companion object, so callers reach them through
 * the class name and all share one ip, port and download handle.
 */
class DeviceLogNetApiUtil {

    companion object {
        const val TAG = "DeviceLogNetApiUtil"
        private const val CLASS_NAME = "[DeviceLogNetApiUtil]"
        /**
         * Host for every baseURL() request. It is read again on each call, so a change made by
         * setIpAndPort applies only to requests built after it.
         */
        private var ip = "127.0.0.1"
        /**
         * Port used by baseURL() while SDKConfig.isGwNestDock() is false.
         */
        private var port = "11080"
        /**
         * Used instead of port while SDKConfig.isGwNestDock() is true. setIpAndPort does not write
         * it and nothing else here does, so in that mode only the ip argument of setIpAndPort has
         * any effect.
         */
        private var port_GW = "11084" //GW机巢使用的端口

        // 是否是测试模式
        private const val DF_TEST_MODE = false

        /**
         * This is computed once, when the companion object initialises. A later change to
         * SDKConfig.isDroneDock() does not affect it, and setIpAndPort does not reach it either.
         * Outside a dock the host is the system property "ixteto.fcs.log.host" (203.0.113.5 by default).
         */
        private val FCS_LOG_URL: String =
            if (SDKConfig.isDroneDock()) "http://127.0.0.1:21200/Log/WebDFFCSLogQuery?clientType=APP"
            else "http://${System.getProperty("ixteto.fcs.log.host", "203.0.113.5")}:21200/Log/WebDFFCSLogQuery?clientType=APP"

        //MOCK 的数据
        private const val MOCK_DATA =
            " <html><head><meta charset=\"UTF-8\"><title>Ixteto Log Manager</title></head><body>" +
                    "[<a href=\"http://203.0.113.5:21200/Log/WebFCSLogPack?seq=sess001&clientType=APP\">1748FDF1JD1924102030-sess001</a>]<br>\n" +
                    "                                         [<a href=\"http://203.0.113.5:21200/Log/WebFCSLogPack?seq=sess002&clientType=APP\">1748FDF1JD1924102030-sess002</a>]<br>\n" +
                    "                                         [<a href=\"http://203.0.113.5:21200/Log/WebFCSLogPack?seq=sess003&clientType=APP\">1748FDF1JD1924102030-sess003</a>]<br>\n" +
                    "                                         [<a href=\"http://203.0.113.5:21200/Log/WebFCSLogPack?seq=sess004&clientType=APP\">1748FDF1JD1924102030-sess004</a>]<br>\n" +
                    "                                         [<a href=\"http://203.0.113.5:21200/Log/WebFCSLogPack?seq=sess005&clientType=APP\">1748FDF1JD1924102030-sess005</a>]<br>\n" +
                    "                                         [<a href=\"http://203.0.113.5:21200/Log/WebFCSLogPack?seq=sess008&clientType=APP\">1748FDF1JD1924102030-sess008</a>]<br>\n" +
                    "                                         [<a href=\"http://203.0.113.5:21200/Log/WebFCSLogPack?seq=sess009&clientType=APP\">1748FDF1JD1924102030-sess009</a>]<br>\n" +
                    "                                         </body></html>"

        private fun baseURL(): String {
            val curPort = if (SDKConfig.isGwNestDock()) port_GW  else port
            return "http://$ip:$curPort"
        }

        /**
         * Only changes the non-GW port. Requests whose URL was already built keep the old host and
         * port.
         */
        fun setIpAndPort(ip: String, port: String) {
            this.ip = ip
            this.port = port
        }

        /**
         * Shared parser used by queryMultiLogInfo, multiPackageLog, queryRealTimeLog, packageLog
         * and deleteLog. queryLogInfoList and queryLogInfo build a local Gson that shadows it.
         */
        val gson = Gson()
        /**
         * Handle of the latest downloadLogFile request. Each download overwrites it and nothing
         * clears it after completion, so cancelDownloadLogFile and isCancelDownloadLogFile act
         * only on the most recently started download.
         */
        private var currentDownloadRequest: BaseRequest? = null

        /**
         * 根据OK的回调,映射成AutelStatusCode
         */
        fun getIxtetoStatusCodeByResult(code: Int): IxtetoStatusCode {
            // Maps a device-log result code to the status enum: 0 is success and 1 to 6 are
            // separate failures. Any other value, negatives included, falls to UNKNOWN. Example: 5
            // gives DEVICE_LOG_FILE_STORAGE_NOT_ENOUGH and 7 gives UNKNOWN.
            when (code) {
                0 -> {
                    return IxtetoStatusCode.DEVICE_LOG_OPERATION_SUCESS
                }

                1 -> {
                    return IxtetoStatusCode.DEVICE_LOG_FILE_NOT_EXIST
                }

                2 -> {
                    return IxtetoStatusCode.DEVICE_LOG_PACK_FAIR
                }

                3 -> {
                    return IxtetoStatusCode.DEVICE_LOG_FILE_READ_FAIR
                }

                4 -> {
                    return IxtetoStatusCode.DEVICE_LOG_FILE_TRANSFER_FAIR
                }

                5 -> {
                    return IxtetoStatusCode.DEVICE_LOG_FILE_STORAGE_NOT_ENOUGH
                }

                6 -> {
                    return IxtetoStatusCode.DEVICE_LOG_TIME_OUT
                }

                else -> {
                    return IxtetoStatusCode.UNKNOWN
                }
            }
        }

        /**
         * 查询日志列表
         */
        suspend fun queryLogInfoList(deviceType: DeviceLogTypeEnum): DeviceLogQueryResponseBen? {
            // suspendCoroutine is not cancellable, so the caller stays suspended until
            // OkHttpManager invokes one of the two callbacks. Each callback resumes once.
            return suspendCoroutine { continuation ->
                val headers = Headers()
                // The device type is the only query parameter. A deviceType whose value is V
                // yields baseURL() + DEVICE_LOG_LIST_QUERY + "?productType=V".
                val queryUrl = baseURL() + FileConstants.DEVICE_LOG_LIST_QUERY +"?productType=${deviceType.value}"
                headers["'Content-Type"] = OkHttpManager.JSON_TYPE
                SDKLog.i(TAG, "$CLASS_NAME[queryLogInfoList][queryUrl]$queryUrl")
                OkHttpManager.get().get(queryUrl, headers, object : ResponseCallBack<String>() {
                    override fun onSuccess(response: String) {
                        SDKLog.i(TAG, "$CLASS_NAME[queryLogInfoList][data] $response")
                        val gson = Gson()
                        // Stays null when the body is not valid JSON. Gson also returns null for
                        // an empty body, so the caller sees the same null as for a failed request.
                        var infoList: DeviceLogQueryResponseBen? = null
                        try {
                            infoList = gson.fromJson(
                                response,
                                DeviceLogQueryResponseBen::class.java
                            )
                            SDKLog.i(TAG, "$CLASS_NAME" + "onSuccess " + infoList)
                        } catch (e: JsonSyntaxException) {
                            SDKLog.e(TAG, "$CLASS_NAME[queryLogInfoList][error]: ${e.message}")
                        }
                        continuation.resume(infoList)
                    }

                    override fun onFailure(errorCode: Int, e: Throwable) {
                        SDKLog.e(TAG, "$CLASS_NAME[queryLogInfoList][errorCode]$errorCode[errorMsg]" + e.message + Thread.currentThread())
                        // A transport failure is logged and reported as null, not thrown, so
                        // callers cannot tell it apart from an unparseable reply.
                        continuation.resume(null)
                    }
                })
            }

        }

        /**
         * 查询某条日志的详情
         */
        suspend fun queryLogInfo(
            id: Int,
            deviceType: DeviceLogTypeEnum,
            moduleName: String?
        ): DeviceLogDownloadResponseBen? {
            // Same flow as queryLogInfoList, but aimed at one log: id is sent as seq, and
            // moduleName narrows the query when given.
            return suspendCoroutine { continuation ->
                val headers = Headers()
                var reqUrl =
                    baseURL() + FileConstants.DEVICE_LOG_INFO_QUERY + "?seq=${id}&productType=${deviceType.value}"
                // moduleName is added only when it is non-null; an empty string is still added.
                // Example: id 12 with moduleName "fc" gives
                // ?seq=12&moduleName=fc&productType=<deviceType.value>, while null gives
                // ?seq=12&productType=<deviceType.value>.
                if (moduleName != null) {
                    reqUrl =
                        baseURL() + FileConstants.DEVICE_LOG_INFO_QUERY + "?seq=${id}&moduleName=${moduleName}&productType=${deviceType.value}"
                }

                headers["'Content-Type"] = OkHttpManager.JSON_TYPE
                SDKLog.i(TAG, "$CLASS_NAME[queryLogInfo][queryUrl]$reqUrl")
                OkHttpManager.get().get(reqUrl, headers, object : ResponseCallBack<String>() {
                    override fun onSuccess(response: String) {
                        SDKLog.i(TAG, "$CLASS_NAME[queryLogInfo][data] $response , $reqUrl")
                        val gson = Gson()
                        var responseBen: DeviceLogDownloadResponseBen? = null
                        try {
                            responseBen = gson.fromJson(
                                response,
                                DeviceLogDownloadResponseBen::class.java
                            )
                            SDKLog.i(TAG, "$CLASS_NAME" + "onSuccess " + responseBen)
                        } catch (e: JsonSyntaxException) {
                            SDKLog.e(TAG, "$CLASS_NAME[queryLogInfo][error]: ${e.message}")
                        }
                        continuation.resume(responseBen)
                    }

                    // Like queryLogInfoList, it resolves to null on failure. The multi, pack,
                    // real-time and delete calls throw instead.
                    override fun onFailure(errorCode: Int, e: Throwable) {
                        SDKLog.e(TAG, "$CLASS_NAME[queryLogInfo][errorCode]$errorCode[errorMsg]" + e.message + Thread.currentThread() + reqUrl)
                        continuation.resume(null)
                    }
                })
            }

        }

        /**
         * 查询多日志详情
         */
        suspend fun queryMultiLogInfo(takNum: Int): DeviceLogMultiDownloadResponseBen? {
            // POSTs a JSON body instead of query parameters. The takNum argument goes out under
            // the key taskNum.
            return suspendCoroutine { continuation ->
                val headers = Headers()
                val queryUrl =
                    baseURL() + FileConstants.DEVICE_LOG_MULTI_INFO_QUERY
                headers["'Content-Type"] = OkHttpManager.JSON_TYPE
                val formParams = JSONObject()
                // The catch only prints the stack trace. The request is still sent with whatever
                // fields were put before the error.
                try {
                    formParams.put("taskNum", takNum)
                    formParams.put("method", " MultiDown")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Example: takNum 3 produces a body holding taskNum = 3 and the fixed method
                // string.
                val json = formParams.toString()
                SDKLog.i(
                    TAG,
                    "$CLASS_NAME[queryMultiLogInfo][queryUrl]$queryUrl [json] $json"
                )
                OkHttpManager.get().post(
                    queryUrl, headers, OkHttpManager.JSON_TYPE,
                    json, object : ResponseCallBack<String>() {
                        override fun onSuccess(response: String) {
                            SDKLog.i(TAG, "$CLASS_NAME[queryMultiLogInfo][onSuccess data] $response")
                            // A syntax error resolves to null. A transport failure, handled below,
                            // throws into the caller instead, so callers need both a null check
                            // and a catch.
                            try {
                                val infoList = gson.fromJson(response, DeviceLogMultiDownloadResponseBen::class.java)
                                continuation.resume(infoList)
                            } catch (e: JsonSyntaxException) {
                                SDKLog.e(TAG, "$CLASS_NAME[queryMultiLogInfo][error]: ${e.message}")
                                continuation.resume(null)
                            }
                        }

                        override fun onFailure(code: Int, e: Throwable) {
                            SDKLog.e(
                                TAG,
                                "$CLASS_NAME[queryMultiLogInfo][errorCode]$code[errorMsg]" + e.message + Thread.currentThread()
                            )
                            // Rethrows the transport's own throwable at the caller's suspension
                            // point.
                            continuation.resumeWithException(e)
                        }
                    })
            }

        }

        /**
         * 打包多日志
         */
        suspend fun multiPackageLog(packRequest: DeviceLogMultiPackRequestBen): DeviceLogMultiPackRespondBen? {
            // POSTs packRequest as JSON and parses the reply into DeviceLogMultiPackRespondBen.
            // Like queryMultiLogInfo, it gives null on a bad body and throws on a failed request.
            return suspendCoroutine { continuation ->
                val queryUrl =
                    baseURL() + FileConstants.DEVICE_LOG_MULTI_PACK
                val headers = Headers()
                headers["'Content-Type"] = OkHttpManager.JSON_TYPE
                // A fresh Gson serialises the request, so the body's field names follow
                // DeviceLogMultiPackRequestBen's properties or its Gson annotations.
                val requestJson = Gson().toJson(packRequest)
                SDKLog.i(TAG, "$CLASS_NAME[multiPackageLog][queryUrl]$queryUrl json $requestJson")
                OkHttpManager.get().post(queryUrl, headers, OkHttpManager.JSON_TYPE, requestJson, object :
                    ResponseCallBack<String>() {
                    override fun onSuccess(response: String) {
                        SDKLog.i(TAG, "$CLASS_NAME[multiPackageLog][onSuccess data]$response")
                        try {
                            val responseBen = gson.fromJson(response, DeviceLogMultiPackRespondBen::class.java)
                            continuation.resume(responseBen)
                        } catch (e: JsonSyntaxException) {
                            SDKLog.e(TAG, "$CLASS_NAME[multiPackageLog][error]: ${e.message}")
                            continuation.resume(null)
                        }
                    }

                    override fun onFailure(code: Int, e: Throwable) {
                        SDKLog.e(
                            TAG,
                            "$CLASS_NAME[multiPackageLog][errorCode]$code[errorMsg]" + e.message + Thread.currentThread()
                        )
                        continuation.resumeWithException(e)
                    }
                })
            }

        }

        /**
         * Plain GET on the real-time endpoint with no query parameters. Unlike the other methods,
         * the URL is not logged before sending; only the reply or error is logged.
         */
        suspend fun queryRealTimeLog(): DeviceLogRealTimeResponseBean? {
            return suspendCoroutine { continuation ->
                val queryUrl = baseURL() + FileConstants.DEVICE_LOG_REAL_TIME
                val headers = Headers()
                headers["'Content-Type"] = OkHttpManager.JSON_TYPE
                OkHttpManager.get().get(queryUrl, headers, object :
                    ResponseCallBack<String>() {
                    override fun onSuccess(response: String) {
                        SDKLog.i(TAG, "$CLASS_NAME[queryRealTimeLog][onSuccess data]$response")
                        var responseBen: DeviceLogRealTimeResponseBean? = null
                        try {
                            responseBen = gson.fromJson(
                                response,
                                DeviceLogRealTimeResponseBean::class.java
                            )
                            SDKLog.i(TAG, "$CLASS_NAME" + "onSuccess " + responseBen)
                        } catch (e: JsonSyntaxException) {
                            SDKLog.e(TAG, "$CLASS_NAME[queryRealTimeLog][error]: ${e.message}")
                        }
                        continuation.resume(responseBen)
                    }

                    // A failed request throws, while an unparseable body resolves to null.
                    override fun onFailure(code: Int, e: Throwable) {
                        SDKLog.e(
                            TAG,
                            "$CLASS_NAME[queryRealTimeLog][errorCode]$code[errorMsg]" + e.message + Thread.currentThread()
                        )
                        continuation.resumeWithException(e)
                    }
                })
            }
        }

        /**
         * 打包单条日志
         */
        suspend fun packageLog(
            id: Int,
            moduleName: String?,
            deviceType: DeviceLogTypeEnum
        ): DeviceLogPackResponseBean? {
            // Builds the same seq, moduleName and productType query as queryLogInfo. The request
            // goes through OkHttpManager.getForDeviceLogTimeOut(), the client downloadLogFile also
            // uses, instead of OkHttpManager.get().
            return suspendCoroutine { continuation ->
                val headers = Headers()
                var queryUrl =
                    baseURL() + FileConstants.DEVICE_LOG_PACK + "?seq=${id}&productType=${deviceType.value}"
                if (moduleName != null) {
                    queryUrl =
                        baseURL() + FileConstants.DEVICE_LOG_PACK + "?seq=${id}&moduleName=${moduleName}&productType=${deviceType.value}"
                }
                headers["'Content-Type"] = OkHttpManager.JSON_TYPE
                SDKLog.i(TAG, "$CLASS_NAME[packageLog][queryUrl]$queryUrl")
                OkHttpManager.getForDeviceLogTimeOut().get(queryUrl, headers, object :
                    ResponseCallBack<String>() {
                    override fun onSuccess(response: String) {
                        SDKLog.i(TAG, "$CLASS_NAME[packageLog][onSuccess data]$response")
                        var responseBen: DeviceLogPackResponseBean? = null
                        try {
                            responseBen = gson.fromJson(
                                response,
                                DeviceLogPackResponseBean::class.java
                            )
                            SDKLog.i(TAG, "$CLASS_NAME" + "onSuccess " + responseBen)
                        } catch (e: JsonSyntaxException) {
                            SDKLog.e(TAG, "$CLASS_NAME[packageLog][error]: ${e.message}")
                        }
                        continuation.resume(responseBen)
                    }

                    // A failed request throws the transport's throwable. An unparseable body
                    // resolves to null.
                    override fun onFailure(errorCode: Int, e: Throwable) {
                        SDKLog.e(
                            TAG,
                            "$CLASS_NAME[packageLog][errorCode]$errorCode[errorMsg]" + e.message + Thread.currentThread()
                        )
                        continuation.resumeWithException(e)
                    }
                })
            }

        }

        /**
         * 下载日志文件
         */
        suspend fun downloadLogFile(
            type: DeviceLogEnum,
            url: String,
            name: String,
            desPath: String,
            listener: FileTransmitListener<File>
        ): File? {
            // Reports each outcome twice: the listener hears progress, success and failure, and
            // the same outcome also resumes the coroutine. desPath is handed to the file-download
            // overload of get, which delivers a File to the callback.
            return suspendCoroutine { continuation ->
                val headers = Headers()
                var urlNew = url
                if (type != DeviceLogEnum.DRAGONFISH_FCS) {
                    urlNew = "http://$url/microftp/download"
                    headers[FileConstants.IXTETO_ABSOLUTE_FTP_PATH] = name
                }
                SDKLog.i(TAG, "$CLASS_NAME[downloadLogFile][type=$type][Url=$urlNew]")
                // Stored so cancelDownloadLogFile can reach the transfer while it runs. A second
                // download started before this one ends replaces the handle.
                currentDownloadRequest = OkHttpManager.getForDeviceLogTimeOut().get(
                    urlNew,
                    headers,
                    desPath,
                    object : ProgressCallBack<File>() {
                        // response may be null; it is forwarded as-is to both the listener and the
                        // caller.
                        override fun onSuccess(response: File?) {
                            SDKLog.i(TAG, "$CLASS_NAME[downloadLogFile][onSuccess response]$response")
                            listener.onSuccess(response)
                            continuation.resume(response)
                        }

                        override fun onFailure(errorCode: Int, e: Throwable) {
                            SDKLog.e(
                                TAG,
                                "$CLASS_NAME[downloadLogFile][errorCode]$errorCode[errorMsg]" + e.message + Thread.currentThread()
                            )
                            // The error code goes through
                            // IxtetoStatusCode.getIxtetoStatusCodeByResult, not through this class's
                            // function of the same name, so codes 0..6 here may map differently
                            // from the device-log table above.
                            listener.onFailed(
                                IxtetoStatusCode.getIxtetoStatusCodeByResult(errorCode),
                                e.message
                            )
                            // The listener has reported the failure (or, after a cancel, kept it
                            // quiet); the caller's run of downloads ends here without a second report.
                            continuation.resumeWithException(CancellationException(e.message))
                        }

                        // Only the sent and total lengths are forwarded; the listener's third
                        // argument is always 0L.
                        override fun Progress(sendLength: Long, totalLength: Long) {
                            listener.onProgress(sendLength, totalLength, 0L)
                        }
                    })
            }

        }

        /**
         * 删除日志
         */
        suspend fun deleteLog(
            id: Int,
            moduleName: String?,
            deviceType: DeviceLogTypeEnum
        ): DeviceLogDeteteResponseBean? {
            // Deletes through a GET request whose query is built like queryLogInfo's. A bad body
            // gives null and a failed request throws.
            return suspendCoroutine { continuation ->
                val headers = Headers()
                var reqUrl =
                    baseURL() + FileConstants.DEVICE_LOG_DELETE + "?seq=${id}&productType=${deviceType.value}"
                if (moduleName != null) {
                    reqUrl =
                        baseURL() + FileConstants.DEVICE_LOG_DELETE + "?seq=${id}&moduleName=${moduleName}&productType=${deviceType.value}"
                }
                headers["'Content-Type"] = OkHttpManager.JSON_TYPE
                SDKLog.i(TAG, "$CLASS_NAME[deleteLog][queryUrl]" + reqUrl)
                OkHttpManager.get().get(reqUrl, headers, object : ResponseCallBack<String>() {
                    override fun onSuccess(response: String) {
                        SDKLog.i(TAG, "$CLASS_NAME[deleteLog][onSuccess data]" + response)
                        var responseBen: DeviceLogDeteteResponseBean? = null
                        try {
                            responseBen = gson.fromJson(
                                response,
                                DeviceLogDeteteResponseBean::class.java
                            )
                            SDKLog.i(TAG, "$CLASS_NAME[deleteLog][onSuccess bean]" + responseBen)
                        } catch (e: JsonSyntaxException) {
                            SDKLog.e(TAG, "$CLASS_NAME[deleteLog][error]: ${e.message}")
                        }
                        continuation.resume(responseBen)
                    }

                    // The transport's throwable is rethrown to the caller unchanged.
                    override fun onFailure(errorCode: Int, e: Throwable) {
                        SDKLog.e(
                            TAG,
                            "$CLASS_NAME[deleteLog][errorCode]$errorCode[errorMsg]" + e.message + Thread.currentThread()
                        )
                        continuation.resumeWithException(e)
                    }
                })
            }

        }

        /**
         * 取消日志下载
         */
        fun cancelDownloadLogFile() {
            // setCancelable(true) runs first so isCancelDownloadLogFile already reports true when
            // cancel() leads to the download's onFailure. If no download has started, both calls
            // are skipped.
            currentDownloadRequest?.setCancelable(true)
            currentDownloadRequest?.cancel()
        }

        /**
         * 是否是已经取消日志下载
         */
        fun isCancelDownloadLogFile(): Boolean {
            // True only once cancelDownloadLogFile has marked the stored request. The handle is
            // never cleared, so the answer stays true after the cancelled download ends, until
            // downloadLogFile stores another request.
            return currentDownloadRequest != null && currentDownloadRequest!!.isCancelable
        }


        /**
         * One link from the FCS log page: url is the href after fixUrlIp, and name is the trimmed
         * link text after fixName.
         */
        data class LinkData(val url: String, val name: String)

        /**
         * 查询 DragonFish 的FCS 日志列表
         */
        suspend fun queryDragonFishFcsLog(): List<LinkData> {
            /**
             * Sends no headers. A failed request resumes with an empty list, so callers see the
             * same result for a failure as for a page with no links.
             */
            return suspendCoroutine { continuation ->
                val headers = Headers()
                // DF_TEST_MODE is a compile-time constant. When it is true, the built-in MOCK_DATA
                // page is parsed and returned without any network call, and the coroutine resumes
                // before suspendCoroutine returns.
                if (DF_TEST_MODE) {
                    continuation.resume(parseHtmlWithoutLib(MOCK_DATA))
                } else {
                    OkHttpManager.get().get(FCS_LOG_URL, headers, object :
                        ResponseCallBack<String>() {
                        override fun onSuccess(response: String) {
                            SDKLog.i(TAG, "$CLASS_NAME[queryDragonFishFcsLog  isTest=$DF_TEST_MODE][onSuccess data]$response")
                            // Cannot throw out of the callback: parseHtmlWithoutLib catches its
                            // own exceptions and returns an empty list.
                            val resList = parseHtmlWithoutLib(response)
                            resList.forEach { data ->
                                SDKLog.i(
                                    TAG,
                                    "$CLASS_NAME[queryDragonFishFcsLog] Name: ${data.name}, URL: ${data.url}"
                                )
                            }
                            continuation.resume(resList)
                        }

                        override fun onFailure(errorCode: Int, e: Throwable) {
                            SDKLog.e(
                                TAG,
                                "$CLASS_NAME[queryDragonFishFcsLog][errorCode] $errorCode [errorMsg]" + e.message + Thread.currentThread()
                            )
                            continuation.resume(emptyList())
                        }
                    })
                }
            }
        }

        fun parseHtmlWithoutLib(html: String): List<LinkData> {
            return try {
                // Group 1 is the href value in single or double quotes; group 2 is the link text,
                // which may not contain '<'. href must be the first attribute after <a, so an
                // anchor with another attribute first, or with markup inside its text, is skipped.
                val regex = "<a\\s+href=[\"']([^\"']+)[\"'][^>]*>([^<]+)</a>".toRegex()
                regex.findAll(html).map { match ->
                    val (href, text) = match.destructured
                    LinkData(fixUrlIp(href), fixName(text.trim()))
                }.toList()
            } catch (e: Exception) {
                SDKLog.e(TAG, "$CLASS_NAME[queryDragonFishFcsLog] parseHtml exception: ${e.message}")
                emptyList()
            }
        }

        /**
         *  机库模式下 ip 修改成本地host
         */
        private fun fixUrlIp(url: String): String {
            return try {
                // Replaces every occurrence of that address, and only when isDroneDock() is true
                // at call time. URLs with any other host are returned unchanged.
                if (url.contains("203.0.113.5") && SDKConfig.isDroneDock()) {
                    return url.replace("203.0.113.5", "127.0.0.1")
                }
                url
            } catch (e: Exception) {
                SDKLog.e(TAG, "$CLASS_NAME[queryDragonFishFcsLog] fixUrlIp exception: ${e.message}")
                url
            }
        }

        /**
         * 日志名称修改
         */
        private fun fixName(namePre: String): String {
            try {
                // index is one past the last '-', so 0 means there is no dash. Examples:
                // "AB-CD-sess001" gives "sess001", "log" is returned whole, and "log-" gives an
                // empty name.
                val index = namePre.lastIndexOf("-") + 1
                if (index > 0) {
                    return namePre.substring(index)
                }
            } catch (e: Exception) {
                SDKLog.e(TAG, "$CLASS_NAME[queryDragonFishFcsLog] fixName exception: ${e.message}")
            }
            return namePre
        }

    }

}
